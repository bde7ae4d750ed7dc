/*
 * Hooks the start of method_3950 in class_898 and makes it return false for entity types the user
 * has chosen to hide in ModConfig. The entity's type is compared by identity against four
 * class_1299 constants, and each constant is tied to one config flag. When no flag matches, the
 * original method runs unchanged.
 */
package com.elrolia.client.mixin;

import com.elrolia.client.config.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_4604;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_898.class)
public class EntityRenderDispatcherMixin {

    @Inject(method = "method_3950", at = @At("HEAD"), cancellable = true)
    private <E extends class_1297> void cancelShouldRender(E entity, class_4604 frustum, double camX, double camY, double camZ, CallbackInfoReturnable<Boolean> cir) {
        ModConfig config = ModConfig.getInstance();
        if (config == null) return;

        class_1299<?> type = entity.method_5864();
        boolean shouldHide = false;

        // Toggle All covers exactly the types the three single flags cover, so while it is on the
        // later branches add nothing. For example, field_6043 is still hidden even when
        // hideItemFrames is off.
        if (config.hideAllTraps && (type == class_1299.field_6131 || type == class_1299.field_6043 || type == class_1299.field_28401 || type == class_1299.field_6126)) {
            shouldHide = true;
        } else if (config.hideArmorStands && type == class_1299.field_6131) {
            shouldHide = true;
        } else if (config.hideItemFrames && (type == class_1299.field_6043 || type == class_1299.field_28401)) {
            shouldHide = true;
        } else if (config.hideMinecartChests && type == class_1299.field_6126) {
            shouldHide = true;
        }

        if (shouldHide) {
            cir.setReturnValue(false);
        }
    }
}
