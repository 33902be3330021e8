// Stand-in for the game's Block: a name, and an age property or none.
package net.minecraft;

public class class_2248 {
    private final String name;
    final class_2758 age;

    public class_2248(String name, class_2758 age) {
        this.name = name;
        this.age = age;
    }

    @Override
    public String toString() {
        return name;
    }
}
