// Stand-in for Forge's config Property: only what WTap Coach calls, to let the mod build and run here.
package net.minecraftforge.common.config;

public class Property {
    String value;
    String comment;

    Property(String value) {
        this.value = value;
    }

    public void set(boolean value) {
        this.value = String.valueOf(value);
    }

    public void set(int value) {
        this.value = String.valueOf(value);
    }

    public void set(double value) {
        this.value = String.valueOf(value);
    }

    public void set(String value) {
        this.value = value;
    }
}
