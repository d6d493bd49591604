// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoCube;
import software.bernie.geckolib3.geo.render.built.GeoModel;

/** Models are read once per location from the client's resources; animation files are not read. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AnimatedGeoModel<T extends IAnimatable> {
	private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();

	public abstract ResourceLocation getModelLocation(T animatable);
	public abstract ResourceLocation getTextureLocation(T animatable);
	public abstract ResourceLocation getAnimationFileLocation(T animatable);

	// Models stay cached for good here, unlike GeckoLib, which rebuilds its cache when resources
	// reload.
	public GeoModel getModel(ResourceLocation location) { return MODELS.computeIfAbsent(location, AnimatedGeoModel::load); }

	public void setCustomAnimations(T animatable, int instanceId, AnimationEvent animationEvent) {
		// Only runs each controller's predicate, unlike GeckoLib, which also advances the
		// animations and poses the bones from them.
		for (AnimationController c : animatable.getFactory().getOrCreateAnimationData(instanceId).getAnimationControllers().values())
			c.process(animationEvent);
	}

	private static GeoModel load(ResourceLocation location) {
		try (Reader in = new InputStreamReader(Minecraft.m_91087_().m_91098_().m_142591_(location).m_6679_(), StandardCharsets.UTF_8)) {
			JsonObject geo = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
			Map<String, GeoBone> bones = new LinkedHashMap<>();
			Map<GeoBone, String> parents = new HashMap<>();
			for (JsonElement e : geo.getAsJsonArray("bones")) {
				JsonObject b = e.getAsJsonObject();
				GeoBone bone = new GeoBone();
				bone.name = b.get("name").getAsString();
				float[] p = floats(b, "pivot"), r = floats(b, "rotation");
				bone.pivotX = -p[0]; bone.pivotY = p[1]; bone.pivotZ = p[2];
				bone.rotationX = (float) Math.toRadians(-r[0]); bone.rotationY = (float) Math.toRadians(-r[1]); bone.rotationZ = (float) Math.toRadians(r[2]);
				if (b.has("cubes")) for (JsonElement c : b.getAsJsonArray("cubes")) {
					// Cube rotation, pivot, inflate and UVs are ignored here, unlike GeckoLib,
					// which builds them into each cube.
					float[] o = floats(c.getAsJsonObject(), "origin"), s = floats(c.getAsJsonObject(), "size");
					bone.childCubes.add(new GeoCube(new float[] {-(o[0] + s[0]) / 16F, o[1] / 16F, o[2] / 16F}, new float[] {-o[0] / 16F, (o[1] + s[1]) / 16F, (o[2] + s[2]) / 16F}));
				}
				if (b.has("parent")) parents.put(bone, b.get("parent").getAsString());
				bones.put(bone.name, bone);
			}
			GeoModel model = new GeoModel();
			for (GeoBone bone : bones.values()) {
				bone.parent = bones.get(parents.get(bone));
				(bone.parent == null ? model.topLevelBones : bone.parent.childBones).add(bone);
			}
			return model;
		} catch (IOException e) {
			throw new UncheckedIOException("Could not find model " + location, e);
		}
	}

	private static float[] floats(JsonObject o, String key) {
		float[] f = new float[3];
		if (o.has(key)) for (int i = 0; i < 3; i++) f[i] = o.getAsJsonArray(key).get(i).getAsFloat();
		return f;
	}
}
