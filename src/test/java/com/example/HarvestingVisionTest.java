/*
 * Drives the mod through the client's text interface: start runs the client once and keeps the
 * config file it writes, and each test then deletes that file, reloads the config, teleports to 0
 * 64 0 and closes any screen. Tests feed lines to Main.handle through run, which captures what the
 * client prints. They then compare that output, the saved JSON, or the lines of the next frame
 * picked out by drawn. The config is one shared instance, so tests set its fields directly and
 * rely on reset to restore them.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's jobs, through the stand-in client that loads it. */
class HarvestingVisionTest {
    /**
     * Relative to the working directory, the same folder the loader's getConfigDir resolves.
     */
    static final Path FILE = Path.of("config", "harvesting-vision.json");
    /**
     * Pretty printed, so the saved file must match this exact formatting for the text comparisons
     * to pass.
     */
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    static final class_310 CLIENT = class_310.method_1551();
    /**
     * The file as start left it, read before any reset deletes it.
     */
    static String firstRun;

    @BeforeAll
    static void start() throws Exception {
        // Deleted first so that the defaults check proves start created the file rather than found
        // an old one.
        Files.deleteIfExists(FILE);
        Main.start();
        firstRun = Files.readString(FILE);
    }

    @BeforeEach
    void reset() throws Exception {
        // Files.delete throws NoSuchFileException when the file is absent, so start or the
        // previous test must have left it.
        Files.delete(FILE);
        // Tests change fields of the shared instance directly, so each starts from a fresh load.
        HarvestingVisionConfig.load();
        run("tp 0 64 0");
        // The crops test ends with a screen still open.
        CLIENT.method_1507(null);
    }

    /** What the client prints for the lines, each of which may hold several. */
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Joining and splitting lets one argument carry several lines; "click H\n".repeat(6) gives
        // six clicks, and split drops the trailing empty string.
        for (String line : String.join("\n", lines).split("\n")) Main.handle(line);
        System.setOut(out);
        return printed.toString();
    }

    static HarvestingVisionConfig config() {
        return HarvestingVisionConfig.getInstance();
    }

    static void assertSaved(Consumer<HarvestingVisionConfig> change) throws Exception {
        // Starts from defaults, so the file must equal the defaults plus exactly these changes,
        // field order included.
        HarvestingVisionConfig expected = new HarvestingVisionConfig();
        change.accept(expected);
        assertEquals(GSON.toJson(expected), Files.readString(FILE));
    }

    static List<String> drawn(String kind) {
        return Main.frame().stream().filter(line -> line.startsWith(kind)).toList();
    }

    @Test
    void startWritesTheDefaultsAndTheFileKeepsDefaultsForMissingKeysAndFallsBackOnBadFiles() throws Exception {
        assertEquals(GSON.toJson(new HarvestingVisionConfig()), firstRun);
        // "{\"verticalRadius\": 20}" keeps V 20 and fills H with 24; the empty and malformed files
        // both fall back to V 8, H 24.
        for (String content : new String[] {"{\"verticalRadius\": 20}", "", "{ not json"}) {
            Files.writeString(FILE, content);
            HarvestingVisionConfig.load();
            assertEquals(content.contains("20") ? 20 : 8, config().verticalRadius);
            assertEquals(24, config().horizontalRadius);
            // Loading never rewrites the file, even a broken one.
            assertEquals(content, Files.readString(FILE));
        }
    }

    @Test
    void commandsOpenTheScreenSetSaveReloadAndRefuseOutOfRange() throws Exception {
        for (String command : new String[] {"/harvestvision", "/harvestvision gui"}) {
            CLIENT.method_1507(null);
            run(command);
            assertInstanceOf(HarvestingVisionScreen.class, CLIENT.field_1755);
        }
        // 65 is above the radius limit of 64 and 0 is below the width limit of 0.1, so both print
        // errors instead of confirmations.
        assertEquals("Radius updated to H:32 V:12\nColor updated!\nLine width updated to 2.5\n"
                + "Error: 65 is not within 1 to 64\nError: 0.0 is not within 0.1 to 10.0\n",
                run("/harvestvision radius 32 12", "/harvestvision color 1 0.5 0 0.25", "/harvestvision width 2.5",
                        "/harvestvision radius 65 8", "/harvestvision width 0"));
        // Only the order of the values is checked, not their keys; the two refused commands left
        // 32, 12 and 2.5 saved.
        assertTrue(Files.readString(FILE).matches("(?s).*: 32,.*: 12,.*: 1.0,.*: 0.5,.*: 0.0,.*: 0.25,.*: 2.5,.*"));
        Files.writeString(FILE, "{\"lineWidth\": 4.0}");
        assertEquals("Harvesting Vision config reloaded!\n", run("/harvestvision reload"));
        assertEquals(4.0f, config().lineWidth);
    }

    @Test
    void configScreenTogglesCyclesResetsAndCloses() throws Exception {
        run("/harvestvision", "click Mod", "click Pulse", "click Debug");
        assertSaved(c -> {
            c.enabled = false;
            c.pulseEffect = true;
            c.debugMode = true;
        });
        // H steps by 8 and wraps 64 to 8, V by 4 and wraps 32 to 4, Width by 0.5 and wraps 5.0 to 0.5;
        // off the grid, H 61 and V 29 overshoot and reset.
        assertTrue(run("click H\n".repeat(6)).endsWith("[H Radius: 8]\n"));
        assertTrue(run("click V\n".repeat(7)).endsWith("[V Radius: 4]\n"));
        assertTrue(run("click Width\n".repeat(9)).endsWith("[Width: 5.0]\nClicked [Width: 0.5]\n"));
        config().horizontalRadius = 61;
        config().verticalRadius = 29;
        // 61 + 8 = 69 is past 64 and 29 + 4 = 33 is past 32, so each resets to its smallest step.
        assertEquals("Clicked [H Radius: 8]\nClicked [V Radius: 4]\n", run("click H", "click V"));
        for (float[] rgb : new float[][] {{1, .2f, .2f}, {.2f, .2f, 1}, {1, 1, .2f}, {1, 1, 1}, {.2f, 1, .2f}}) {
            run("click Cycle");
            assertArrayEquals(rgb, new float[] {config().red, config().green, config().blue});
        }
        for (Field field : HarvestingVisionConfig.class.getFields()) {
            // Booleans flip, ints become 3 and every other field gets 0.7f, so any field that is
            // neither boolean nor float would make set throw.
            field.set(config(), field.getType() == boolean.class ? !field.getBoolean(config()) : field.getType() == int.class ? (Object) 3 : 0.7f);
        }
        assertTrue(run("/harvestvision", "click Reset", "frame").endsWith("FFFFFF\n"));
        // No changes: Reset must have restored and saved every default.
        assertSaved(c -> { });
        assertTrue(drawn("widget").containsAll(List.of("widget [Debug Mode: OFF] at 100,88", "widget [H Radius: 24] at 100,136")));
        run("click Done");
        assertNull(CLIENT.field_1755);
    }

    @Test
    void cropsFilterTogglesAndBackSavesAndReturns() throws Exception {
        // Each crop button flips its highlight from on to off.
        assertTrue(run("/harvestvision", "click Crops", "click Wheat", "click Carrots", "click Potatoes", "click Beetroots",
                "click Nether", "click Cocoa", "click Modded", "frame", "click Back").endsWith("FFFFFF\nClicked [Back]\n"));
        // The highlight fields come last in the file.
        assertFalse(Files.readString(FILE).matches("(?s).*highlight.*true.*"));
        // Back returns to the main screen instead of closing.
        assertInstanceOf(HarvestingVisionScreen.class, CLIENT.field_1755);
    }

    @Test
    void debugHudShowsItsLinesOnlyWhileEnabledInDebugModeWithF3Closed() {
        run("setblock 1 64 0 wheat 7");
        // debugMode is off by default, so no HUD text yet.
        assertEquals(List.of(), drawn("text"));
        config().debugMode = true;
        // Lines sit 10 pixels apart from y 5; the one crop is the mature wheat just set.
        assertTrue(String.join("\n", drawn("text")).matches("text 'Harvesting Vision Debug' at 5,5 color FFFFFF\n"
                + "text 'Crops found: 1' at 5,15 .*\ntext 'Scan time: \\d+\\.\\d{3} ms' at 5,25 .*\ntext 'Radius: H:24, V:8' at 5,35 .*"));
        run("f3");
        assertEquals(List.of(), drawn("text"));
        // Closes the debug screen again so only enabled decides the last check.
        run("f3");
        config().enabled = false;
        assertEquals(List.of(), drawn("text"));
    }

    @Test
    void outlinesShowMatureCropsWithinTheRadiiWhoseToggleIsOn() throws Exception {
        // Each kind mature at x 1 to 7 east of the player and growing beside it; mature wheat at the radii and past them.
        String[] crops = {"wheat 7", "carrots 7", "potatoes 7", "beetroots 3", "nether_wart 3", "cocoa 2", "modded_crop 7"};
        String[] toggles = {"Wheat", "Carrots", "Potatoes", "Beetroots", "NetherWart", "Cocoa", "Modded"};
        for (int i = 0; i < crops.length; i++) {
            // Mature kinds at x 1001 to 1007, z 0; at z 1 every digit becomes 1, e.g. "cocoa 2"
            // becomes "cocoa 1", which must not be outlined.
            run("setblock " + (1001 + i) + " 64 0 " + crops[i], "setblock " + (1001 + i) + " 64 1 " + crops[i].replaceAll("\\d", "1"));
        }
        // From 1000 64 0 the scan box is x 976 to 1024, y 56 to 72, z -24 to 24, so wheat at 976
        // and y 72 is inside while 1025, y 73 and z -25 are not; stone at 1008 is ignored.
        run("tp 1000 64 0", "setblock 1008 64 0 stone", "setblock 976 64 0 wheat 7", "setblock 1000 72 0 wheat 7",
                "setblock 1025 64 0 wheat 7", "setblock 1000 73 0 wheat 7", "setblock 1000 64 -25 wheat 7",
                "/harvestvision color 1 0.5 0 0.25", "/harvestvision width 2.5");
        List<String> outlines = drawn("outline");
        // Offset 12 skips "outline box[", leaving each box's x and y relative to the camera; z is
        // 0 for all nine.
        assertEquals("[-24.0, 0.0, 0.0, 8.0, 1.0, 0.0, 2.0, 0.0, 3.0, 0.0, 4.0, 0.0, 5.0, 0.0, 6.0, 0.0, 7.0, 0.0]",
                outlines.stream().map(line -> line.substring(12, line.indexOf(", 0.0 ->"))).sorted().toList().toString());
        assertTrue(outlines.stream().allMatch(line -> line.endsWith("color 1.0 0.5 0.0 0.25 width 2.5")));
        for (int i = 0; i < toggles.length; i++) {
            Field toggle = HarvestingVisionConfig.class.getField("highlight" + toggles[i]);
            toggle.setBoolean(config(), false);
            outlines = drawn("outline");
            // Wheat also covers the two boxes at the radii, so 9 - 3 = 6; any other kind removes
            // one.
            assertEquals(i == 0 ? 6 : 8, outlines.size());
            assertFalse(outlines.toString().contains("box[" + (i + 1) + ".0, 0.0"), toggles[i]);
            toggle.setBoolean(config(), true);
        }
        config().pulseEffect = true;
        for (String line : drawn("outline")) {
            // Token 12 is alpha in "outline box[x, y, z -> x, y, z] color r g b a width w".
            float alpha = Float.parseFloat(line.split(" ")[12]);
            // With pulse on, alpha stays between 30% and all of 0.25.
            assertTrue(alpha >= 0.25f * 0.3f && alpha <= 0.25f, line);
        }
        config().enabled = false;
        assertEquals(List.of(), drawn("outline"));
    }
}
