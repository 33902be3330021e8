// Stand-in for the game's BlockPos.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2338 {
    // Not final: iterate hands out one position that it moves, as the game's mutable positions do.
    int x;
    int y;
    int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    /** iterate: each position from the lower corner to the upper one. */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        int sizeX = end.x - start.x + 1;
        int sizeY = end.y - start.y + 1;
        class_2338 cursor = start.method_10062();
        return () -> IntStream.range(0, sizeX * sizeY * (end.z - start.z + 1)).mapToObj(i -> {
            cursor.x = start.x + i % sizeX;
            cursor.y = start.y + i / sizeX % sizeY;
            cursor.z = start.z + i / sizeX / sizeY;
            return cursor;
        }).iterator();
    }
}
