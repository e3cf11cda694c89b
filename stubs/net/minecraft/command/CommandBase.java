// Stand-in for the game's CommandBase: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CommandBase implements ICommand {
    public abstract int func_82362_a();

    // The options that start with the last argument, ignoring case.
    public static List<String> func_175762_a(String[] args, Collection<?> options) {
        String last = args[args.length - 1].toLowerCase();
        List<String> matches = new ArrayList<String>();
        for (Object option : options) {
            if (option.toString().toLowerCase().startsWith(last)) {
                matches.add(option.toString());
            }
        }
        return matches;
    }
}
