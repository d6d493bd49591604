// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
	private final T animatable;
	private final float partialTick;
	private final List<Object> extraData;
	protected AnimationController<T> controller;

	/**
	 * Drops limbSwing, limbSwingAmount and isMoving, unlike GeckoLib, which returns them from
	 * getters.
	 */
	public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
		this.animatable = animatable; this.partialTick = partialTick; this.extraData = extraData;
	}

	public T getAnimatable() { return animatable; }
	public float getPartialTick() { return partialTick; }
	public List<Object> getExtraData() { return extraData; }
	public AnimationController<T> getController() { return controller; }
	public void setController(AnimationController<T> controller) { this.controller = controller; }
}
