/*
 * Each run feeds console lines to StandInLoader.main for one world folder and returns what was
 * printed plus the digits of the config saved there. The tests check that amounts set by command
 * drive a pulse and persist per folder, that an unparsable config falls back to 1 each, and that
 * refused commands change nothing.
 */
package com.example.blockspeedmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.nio.file.*;

import net.fabricmc.loader.StandInLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockSpeedModTest {
    /**
     * JUnit gives each test its own folder, so every test starts with no saved configs.
     */
    @TempDir
    Path worlds;

    private String run(String world, String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            StandInLoader.main(new String[] {worlds.resolve(world).toString()});
        } finally {
            System.setOut(out);
        }
        // Each run of non-digits becomes one space, so a saved config holding 5, 2 and 3 in that
        // key order reads " 5 2 3 ".
        return printed + Files.readString(worlds.resolve(world + "/blockspeedmod/config.json")).replaceAll("\\D+", " ");
    }

    private static String pulse(int dropped, int dispensed, int crafted) {
        return "Dropper dropped an item\n".repeat(dropped) + "Dispenser dispensed an item\n".repeat(dispensed)
                + "Crafter crafted an item\n".repeat(crafted);
    }

    @Test
    void commandsSetWhatOnePulseDoesAndSaveIt() throws Exception {
        assertEquals("Dropper items per tick set to: 5\nDispenser items per pulse set to: 2\nAutocrafter crafts per tick set to: 3\n"
                + pulse(5, 2, 3) + " 5 2 3 ", run("world", "dropperAmount 5", "dispenserAmount 2", "autocrafterAmount 3", "pulse"));
        assertEquals(pulse(1, 1, 1) + " 1 1 1 ", run("other", "pulse"));
        assertEquals(pulse(5, 2, 3) + " 5 2 3 ", run("world", "pulse"));
        Files.writeString(worlds.resolve("world/blockspeedmod/config.json"), "{\"dropperAmount\": }");
        // A config that fails to parse must give amounts of 1 and be saved over with them.
        assertEquals(pulse(1, 1, 1) + " 1 1 1 ", run("world", "pulse"));
    }

    @Test
    void refusedCommandsChangeNothing() throws Exception {
        run("world", "dispenserAmount 2");
        assertEquals("Integer must not be less than 1, found 0\nUnknown command\n" + pulse(1, 2, 1) + " 1 2 1 ",
                run("world", "dispenserAmount 0", "dispenserSpeed 3", "pulse"));
    }
}
