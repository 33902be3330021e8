// Stand-in for the game's Box: a block's cube, which only moves.
package net.minecraft;

public record class_238(double x, double y, double z) {
    public class_238(class_2338 pos) {
        this(pos.x, pos.y, pos.z);
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(this.x + x, this.y + y, this.z + z);
    }

    @Override
    public String toString() {
        return "box[" + x + ", " + y + ", " + z + " -> " + (x + 1) + ", " + (y + 1) + ", " + (z + 1) + "]";
    }
}
