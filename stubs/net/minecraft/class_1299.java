// Stand-in for Minecraft's entity type.
package net.minecraft;

public record class_1299<T>(String name) {
	/**
	 * Only five types exist here, unlike Minecraft, which has many more.
	 */
	public static final class_1299<?> field_6131 = new class_1299<>("armor_stand"),
		field_6043 = new class_1299<>("item_frame"),
		field_28401 = new class_1299<>("glow_item_frame"),
		field_6126 = new class_1299<>("chest_minecart"),
		field_6097 = new class_1299<>("player");
}
