package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

// Stand-in for Minecraft's Text, in English from assets/<namespace>/lang/en_us.json, each formatting shown as a tag.
public class class_2561 {
    private static final Map<String, Map<String, String>> ENGLISH = new HashMap<>();
    private String shown;

    private class_2561(String shown) { this.shown = shown; }

    public static class_2561 method_43470(String literal) { return new class_2561(literal); }

    /** A key such as item.namespace.path is read from that namespace's file; an unknown key shows as itself. */
    public static synchronized class_2561 method_43471(String key) {
        String[] parts = key.split("\\.");
        return new class_2561(ENGLISH.computeIfAbsent(parts.length > 1 ? parts[1] : "minecraft", namespace -> {
            InputStream in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            return in == null ? Map.<String, String>of() : new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }).getOrDefault(key, key));
    }

    public class_2561 method_27692(class_124 formatting) { shown = "[" + formatting + "]" + shown; return this; }
    public class_2561 method_10852(class_2561 text) { shown += text; return this; }
    public String toString() { return shown; }
}
