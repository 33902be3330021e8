// Stand-in for the game's BlockState: a block at an age (0 for a block without one).
package net.minecraft;

public record class_2680(class_2248 block, int age) {
    public class_2680 {
        int max = block.age == null ? 0 : block.age.max;
        if (age < 0 || age > max) {
            throw new IllegalArgumentException("age " + age + " is not within 0.." + max + " for " + block);
        }
    }

    public class_2248 method_26204() {
        return block;
    }

    public Integer method_11654(class_2758 property) {
        if (property != block.age) {
            throw new IllegalArgumentException(block + " has no such property");
        }
        return age;
    }
}
