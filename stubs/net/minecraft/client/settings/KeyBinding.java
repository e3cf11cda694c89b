// Stand-in for the game's KeyBinding: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
    private static final Map<Integer, KeyBinding> BY_CODE = new HashMap<Integer, KeyBinding>();

    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
        BY_CODE.put(keyCode, this);
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public void func_151462_b(int keyCode) {
        this.keyCode = keyCode;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public static void func_74508_b() {
        BY_CODE.clear();
        for (KeyBinding binding : ALL) {
            BY_CODE.put(binding.keyCode, binding);
        }
    }

    // Host side: the window reports a key going down or up.
    public static void func_74510_a(int keyCode, boolean pressed) {
        KeyBinding binding = BY_CODE.get(keyCode);
        if (binding != null) {
            binding.pressed = pressed;
        }
    }

    // Host side: one press of the key is counted.
    public static void func_74507_a(int keyCode) {
        KeyBinding binding = BY_CODE.get(keyCode);
        if (binding != null) {
            binding.pressTime++;
        }
    }
}
