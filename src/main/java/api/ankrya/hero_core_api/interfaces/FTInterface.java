/*
 * Boolean freeze-tick flag that SimpleControl.FreezeTick sets by casting a LivingEntity to this
 * type.
 */
package api.ankrya.hero_core_api.interfaces;

public interface FTInterface {
	public void core$setFreezeTick(boolean val);

	public boolean core$getFreezeTick();
}
