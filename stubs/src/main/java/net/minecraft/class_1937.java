package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

// Stand-in for Minecraft's World: its entities, and each sound played.
public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public record Sound(class_3417 sound, double x, double y, double z, float volume, float pitch) { }

    public class_1937(boolean isClient) { field_9236 = isClient; }

    /**
     * Ignores the except and category arguments and only records and prints the sound, whereas
     * Minecraft plays it to players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
        System.out.println("  " + sounds.get(sounds.size() - 1));
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> e != except && e.method_5829().intersects(box) && predicate.test(e)).toList();
    }
}
