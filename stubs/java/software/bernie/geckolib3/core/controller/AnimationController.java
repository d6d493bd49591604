// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/** Animation files are not read here: the current animation is the first one the predicate asked for. */
public class AnimationController<T extends IAnimatable> {
	private final String name;
	public float transitionLengthTicks;
	private final IAnimationPredicate<T> animationPredicate;
	private Animation currentAnimation;

	/**
	 * Drops the animatable and only stores transitionLengthTicks, unlike GeckoLib, which keeps the
	 * animatable and blends between animations over that length.
	 */
	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
		this.name = name;
		this.transitionLengthTicks = transitionLengthTicks; this.animationPredicate = animationPredicate;
	}

	public String getName() { return name; }

	public void setAnimation(AnimationBuilder builder) {
		RawAnimation first = builder == null || builder.getRawAnimationList().isEmpty() ? null : builder.getRawAnimationList().get(0);
		currentAnimation = first == null ? null : new Animation(first.animationName, first.loopType);
	}

	public Animation getCurrentAnimation() { return currentAnimation; }

	public void process(AnimationEvent<T> event) {
		event.setController(this);
		if (animationPredicate.test(event) == PlayState.STOP) currentAnimation = null;
	}

	@FunctionalInterface
	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
