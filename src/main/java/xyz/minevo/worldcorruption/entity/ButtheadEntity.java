/*
 * Mob type identical to BeavisEntity except for its sounds. It keeps the class_1642 default
 * attributes, swaps in the BUTTHEAD sounds, runs the same three-goal AI and returns true from
 * method_5753.
 */
package xyz.minevo.worldcorruption.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_5132;

import xyz.minevo.worldcorruption.registry.ModSounds;

public class ButtheadEntity extends class_1642 {
	public ButtheadEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createAttributes() {
		return class_1642.method_26940();
	}

	@Override
	protected class_3414 method_5994() {
		return ModSounds.BUTTHEAD_AMBIENT;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return ModSounds.BUTTHEAD_HURT;
	}

	@Override
	protected class_3414 method_6002() {
		return ModSounds.BUTTHEAD_DEATH;
	}

	/**
	 * Clearing both selectors drops every inherited goal and target. Without this, the
	 * superclass's AI would run next to the three goals added here.
	 */
	@Override
	protected void method_5959() {
		this.field_6201.method_35115().clear();
		this.field_6185.method_35115().clear();

		this.field_6201.method_6277(1, new class_1379(this, 0.6d));
		this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 6.0f));
		this.field_6201.method_6277(3, new class_1376(this));
	}

	@Override
	public boolean method_5753() {
		// Always true, as in BeavisEntity, whatever the entity's state.
		return true;
	}
}
