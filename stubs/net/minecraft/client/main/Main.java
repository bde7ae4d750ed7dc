// Stand-in game client: the loader, Mod Menu and the render check, for this mod.
package net.minecraft.client.main;

import com.elrolia.client.mixin.EntityRenderDispatcherMixin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_4604;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
	/**
	 * Unlike Minecraft's launcher, this flips each toggle named in args, saves, and prints the
	 * hidden types.
	 */
	public static void main(String[] args) throws Exception {
		((ModInitializer) entrypoint("main")).onInitialize();
		((ClientModInitializer) entrypoint("client")).onInitializeClient();

		ConfigBuilder screen = (ConfigBuilder) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(null);
		for (var category : screen.categories.values()) {
			for (var toggle : category) {
				if (List.of(args).contains(toggle.name.text())) toggle.value = !toggle.value;
				System.out.println(toggle.name.text() + ": " + toggle.value);
			}
		}
		screen.save();

		for (var type : types()) System.out.println(type.name() + ": " + (hidden(type) ? "hidden" : "rendered"));
	}

	public static List<class_1299<?>> types() throws Exception {
		List<class_1299<?>> types = new ArrayList<>();
		for (var field : class_1299.class.getFields()) types.add((class_1299<?>) field.get(null));
		return types;
	}

	public static JsonObject json(String name) {
		return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + name))).getAsJsonObject();
	}

	/**
	 * Creates only the first listed class, unlike Fabric Loader, which runs every one.
	 */
	static Object entrypoint(String name) throws Exception {
		return Class.forName(json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString()).getConstructor().newInstance();
	}

	public static boolean hidden(class_1299<?> type) throws Exception {
		var handler = EntityRenderDispatcherMixin.class.getDeclaredMethod("cancelShouldRender", class_1297.class, class_4604.class, double.class, double.class, double.class, CallbackInfoReturnable.class);
		handler.setAccessible(true);
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_3950", true);
		handler.invoke(new EntityRenderDispatcherMixin(), new class_1297(type), new class_4604(), 0, 0, 0, cir);
		return cir.isCancelled();
	}
}
