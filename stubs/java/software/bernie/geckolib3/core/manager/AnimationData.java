// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib3.core.controller.AnimationController;

@SuppressWarnings("rawtypes")
public class AnimationData {
	/**
	 * Holds only the controller map, unlike GeckoLib's class, which also tracks tick and bone
	 * snapshot state.
	 */
	private final Map<String, AnimationController> animationControllers = new LinkedHashMap<>();

	public AnimationController addAnimationController(AnimationController value) {
		return animationControllers.put(value.getName(), value);
	}

	public Map<String, AnimationController> getAnimationControllers() { return animationControllers; }
}
