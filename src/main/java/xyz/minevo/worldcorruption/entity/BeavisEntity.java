/*
 * Defines a mob type built on class_1642 that keeps its parent's default attributes and plays the
 * mod's BEAVIS sounds. It replaces all inherited goals with three fixed ones and returns true from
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

public class BeavisEntity extends class_1642 {
	public BeavisEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Returns the parent's attribute builder unchanged, so this mob's stats match class_1642.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1642.method_26940();
	}

	@Override
	protected class_3414 method_5994() {
		return ModSounds.BEAVIS_AMBIENT;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return ModSounds.BEAVIS_HURT;
	}

	@Override
	protected class_3414 method_6002() {
		return ModSounds.BEAVIS_DEATH;
	}

	/**
	 * Both selectors are cleared first, so nothing the superclass registered stays. Only the three
	 * goals below remain, and priority 1 is tried first. The target selector stays empty.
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
		// Fire immune
		return true;
	}
}
