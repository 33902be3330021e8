// Stand-in for the game's client, driven by lines on standard input: it does the loader's part (the entrypoints
// that fabric.mod.json names) and the game's (a world, a player, client commands, frames).
package net.minecraft.client.main;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.*;

public class Main {
    /** What setblock takes, with a crop as another mod would add it. */
    static final List<class_2248> BLOCKS = List.of(class_2246.field_10124, class_2246.field_10340, class_2246.field_10293,
            class_2246.field_10609, class_2246.field_10247, class_2246.field_10341, class_2246.field_9974,
            class_2246.field_10302, new class_2302("modded_crop", 7));
    static final class_310 client = class_310.method_1551();
    static final class_638 world = new class_638();
    static final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        // The game logs at info; mvn -q would leave errors only.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            handle(line.trim());
        }
    }

    /** Runs the "main" entrypoints, then the "client" ones, then joins the world and hands out the dispatcher. */
    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        client.field_1724 = new class_746();
        handle("tp 0 64 0");
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
    }

    /** Does what one line says; a refused or mistaken line prints why, and the client goes on. */
    public static void handle(String line) {
        String[] words = line.split("\\s+");
        try {
            if (line.startsWith("/")) {
                dispatcher.execute(line.substring(1), System.out::println);
                return;
            }
            switch (words[0]) {
                case "setblock" -> world.setBlockState(position(words), new class_2680(BLOCKS.stream()
                        .filter(block -> block.toString().equals(words[4])).findFirst()
                        .orElseThrow(() -> new NoSuchElementException("the blocks are " + BLOCKS)),
                        words.length > 5 ? Integer.parseInt(words[5]) : 0));
                case "tp" -> client.field_1724.pos = position(words);
                case "f3" -> client.method_53526().shown ^= true;
                case "click" -> click(line.substring(5).trim());
                case "frame" -> frame().forEach(System.out::println);
                case "" -> { }
                default -> System.out.println("Unknown word " + words[0] + "; the words are /COMMAND, setblock X Y Z BLOCK [AGE], tp X Y Z, f3, click LABEL, frame, quit");
            }
        } catch (Exception e) {
            System.out.println("Error: " + e.getMessage());
        }
    }

    private static class_2338 position(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /** Presses the first widget of the open screen whose label starts with the given one. */
    private static void click(String label) {
        List<class_339> widgets = client.field_1755 == null ? List.of() : client.field_1755.method_25396();
        class_339 widget = widgets.stream().filter(child -> child.method_25369().toString().startsWith(label)).findFirst()
                .orElseThrow(() -> new NoSuchElementException("no widget [" + label + "] is open"));
        widget.method_25306();
        System.out.println("Clicked [" + widget.method_25369() + "]");
    }

    record Context(class_4587 matrixStack, class_4184 camera, class_4597 consumers, class_638 world) implements WorldRenderContext {
    }

    /** Renders one frame in the game's order, world, HUD, open screen, and answers what it drew. */
    public static List<String> frame() {
        class_4588 lines = new class_4588();
        class_4184 camera = new class_4184(client.field_1724.cameraPos());
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new Context(new class_4587(), camera, layer -> lines, world));
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
        if (client.field_1755 != null) {
            client.field_1755.method_25394(context, 0, 0, 0);
        }
        lines.drawn.addAll(context.drawn);
        return lines.drawn;
    }
}
