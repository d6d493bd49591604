// Stand-in host's java agent (not part of Minecraft or Forge): applies the mod's mixins with the real Mixin library.
package standin.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
			"org/objectweb/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "standin/mixin/"};
	private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
	private static volatile Throwable error;
	private static IMixinTransformer mixer;

	public static void premain(String args, Instrumentation inst) {
		try {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (String cfg : (args == null ? "" : args).split(","))
				if (!cfg.isBlank()) Mixins.addConfiguration(cfg.trim());
			MixinService.phase.accept(MixinEnvironment.Phase.DEFAULT);
			IMixinTransformer mixer = MixinAgent.mixer = MixinService.instance.createTransformer();
			inst.addTransformer(new ClassFileTransformer() {
				@Override
				public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
					// Returning null tells the JVM to keep the class bytes unchanged, and BUSY
					// stops classes loaded during a transform on this thread from being
					// transformed in turn.
					if (loader == null || redefined != null || name == null || BUSY.get()) return null;
					for (String p : SKIP) if (name.startsWith(p)) return null;
					// Test classes are no mixin targets, and Mixin refuses those in a mixin package.
					if (pd != null && pd.getCodeSource() != null && String.valueOf(pd.getCodeSource().getLocation()).endsWith("/test-classes/")) return null;
					BUSY.set(true);
					try {
						String dot = name.replace('/', '.');
						byte[] out = mixer.transformClassBytes(dot, dot, bytes);
						// The same array coming back means no mixin changed the class, so null
						// keeps the loaded bytes.
						return out == bytes ? null : out;
					} catch (Throwable t) {
						record(t);
						return null;
					} finally {
						BUSY.set(false);
					}
				}
			});
		} catch (Throwable t) {
			record(t);
		}
	}

	private static synchronized void record(Throwable t) {
		if (error == null) error = t;
	}

	/** Loads every mixin target not loaded yet, then throws the first error met setting up or applying a mixin. */
	public static synchronized void check() {
		if (mixer != null) mixer.audit(MixinEnvironment.getCurrentEnvironment());
		Throwable t = error;
		if (t == null) return;
		StringBuilder msg = new StringBuilder();
		for (Throwable c = t; c != null; c = c.getCause())
			if (c.getMessage() != null) msg.append(msg.length() == 0 ? "" : " <- ").append(c.getMessage());
		throw new IllegalStateException(msg.toString(), t);
	}
}
