// Stand-in for Minecraft's entity.
package net.minecraft;

public record class_1297(class_1299<?> type) {
	public class_1299<?> method_5864() {
		return type;
	}
}
