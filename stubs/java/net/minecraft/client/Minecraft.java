// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client;

import com.mojang.blaze3d.platform.WindowEventHandler;
import java.util.Locale;
import net.minecraft.CrashReport;
import net.minecraft.ReportedException;
import net.minecraft.Util;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.toasts.TutorialToast;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.GameConfig;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.tutorial.Tutorial;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.util.thread.ReentrantBlockableEventLoop;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.extensions.IForgeMinecraft;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Minecraft extends ReentrantBlockableEventLoop<Runnable> implements WindowEventHandler, IForgeMinecraft {
	private static Minecraft instance;
	public static final boolean f_91002_ = System.getProperty("os.name", "").toLowerCase(Locale.ROOT).contains("mac"); // ON_OSX
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public HitResult f_91077_;
	public Screen f_91080_;
	private Overlay overlay;
	private Connection f_91009_; // pendingConnection
	private TutorialToast f_91025_;
	private volatile boolean f_91012_; // pause
	private int f_91011_; // rightClickDelay
	protected int f_91078_; // missTime
	private final Timer f_90991_ = new Timer(20.0F, 0L);
	private ProfilerFiller f_91026_ = InactiveProfiler.f_18554_;
	public Options f_91066_;
	private final ResourceManager resourceManager;
	public TextureManager f_90987_;
	private final SoundManager soundManager;
	private final MusicManager musicManager;
	public KeyboardHandler f_91068_;
	public final MouseHandler f_91067_;
	private final ItemRenderer itemRenderer;
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final RenderBuffers renderBuffers;
	public GameRenderer f_91063_;
	public LevelRenderer f_91060_;
	public ParticleEngine f_91061_;
	public Gui f_91065_;
	private final Tutorial tutorial;
	public MultiPlayerGameMode f_91072_;

	public Minecraft(GameConfig config) {
		super("Client");
		instance = this;
		this.f_91066_ = new Options();
		this.resourceManager = new ReloadableResourceManager();
		this.f_90987_ = new TextureManager();
		this.soundManager = new SoundManager();
		this.musicManager = new MusicManager();
		this.f_91068_ = new KeyboardHandler(this);
		this.f_91067_ = new MouseHandler(this);
		this.itemRenderer = new ItemRenderer();
		this.entityRenderDispatcher = new EntityRenderDispatcher();
		this.renderBuffers = new RenderBuffers();
		this.f_91063_ = new GameRenderer(this);
		this.f_91060_ = new LevelRenderer();
		this.f_91061_ = new ParticleEngine();
		this.f_91065_ = new Gui();
		this.tutorial = new Tutorial();
		this.f_91072_ = new MultiPlayerGameMode();
	}

	public static Minecraft m_91087_() { return instance; }

	/** setLevel: the client world, also given to the particle engine. */
	public void m_91156_(ClientLevel level) {
		// Only the particle engine gets the new level; Minecraft's setLevel also hands it to the
		// level renderer and the block-entity render dispatcher.
		this.f_91061_.m_107342_(level);
		this.f_91073_ = level;
	}

	/** runTick: the ticks the timer owes (at most 10), then one frame. */
	public void m_91383_(boolean renderLevel) {
		if (renderLevel) {
			int i = this.f_90991_.m_92525_(Util.m_137550_());
			this.f_91026_.m_6180_("tick");
			for (int j = 0; j < Math.min(10, i); ++j) this.m_91398_();
			this.f_91026_.m_7238_();
		}
		// Always passes the timer's partial tick, even while paused; Minecraft's runTick passes
		// the partial tick saved at the pause instead.
		this.f_91063_.m_109093_(this.f_90991_.f_92518_, System.nanoTime(), renderLevel);
	}

	public void m_91398_() {
		if (this.f_91011_ > 0) --this.f_91011_;
		ForgeEventFactory.onPreClientTick();
		this.f_91026_.m_6180_("gui");
		this.f_91065_.m_193832_(this.f_91012_);
		this.f_91026_.m_7238_();
		this.f_91063_.m_109087_(1.0F);
		this.tutorial.m_120578_(this.f_91073_, this.f_91077_);
		this.f_91026_.m_6180_("gameMode");
		if (!this.f_91012_ && this.f_91073_ != null) this.f_91072_.m_105287_();
		this.f_91026_.m_6182_("textures");
		if (this.f_91073_ != null) this.f_90987_.m_7673_();
		// At this point Minecraft's tick also opens or closes the death and sleep screens; this
		// stub skips that step.
		if (this.f_91080_ != null) this.f_91078_ = 10000;
		if (this.f_91080_ != null) Screen.m_96579_(this.f_91080_::m_96624_, "Ticking screen", this.f_91080_.getClass().getCanonicalName());
		if (!this.f_91066_.f_92063_) this.f_91065_.m_93091_();
		if (this.overlay == null && (this.f_91080_ == null || this.f_91080_.f_96546_)) {
			this.f_91026_.m_6182_("Keybindings");
			this.m_91279_();
			if (this.f_91078_ > 0) --this.f_91078_;
		}
		if (this.f_91073_ != null) {
			this.f_91026_.m_6182_("gameRenderer");
			if (!this.f_91012_) this.f_91063_.m_109148_();
			this.f_91026_.m_6182_("levelRenderer");
			if (!this.f_91012_) this.f_91060_.m_109823_();
			this.f_91026_.m_6182_("level");
			if (!this.f_91012_) {
				if (this.f_91073_.m_104819_() > 0) this.f_91073_.m_6580_(this.f_91073_.m_104819_() - 1);
				this.f_91073_.m_104804_();
			}
		} else if (this.f_91063_.m_109149_() != null) {
			this.f_91063_.m_109086_();
		}
		if (!this.f_91012_) this.musicManager.m_120183_();
		this.soundManager.m_120389_(this.f_91012_);
		if (this.f_91073_ != null) {
			if (!this.f_91012_) {
				if (!this.f_91066_.f_92031_ && this.m_91278_()) {
					this.f_91025_ = new TutorialToast(TutorialToast.Icons.SOCIAL_INTERACTIONS, new TranslatableComponent("tutorial.socialInteractions.title"),
							new TranslatableComponent("tutorial.socialInteractions.description", Tutorial.m_120592_("socialInteractions")), true);
					this.tutorial.m_120572_(this.f_91025_, 160);
					this.f_91066_.f_92031_ = true;
					this.f_91066_.m_92169_();
				}
				this.tutorial.m_120596_();
				ForgeEventFactory.onPreWorldTick(this.f_91073_, () -> true);
				try {
					this.f_91073_.m_104726_(() -> true);
				} catch (Throwable t) {
					CrashReport report = CrashReport.m_127521_(t, "Exception in world tick");
					this.f_91073_.m_6026_(report);
					throw new ReportedException(report);
				}
				ForgeEventFactory.onPostWorldTick(this.f_91073_, () -> true);
			}
			this.f_91026_.m_6182_("animateTick");
			if (!this.f_91012_ && this.f_91074_ != null)
				this.f_91073_.m_104784_((int) Math.floor(this.f_91074_.m_20185_()), (int) Math.floor(this.f_91074_.m_20186_()), (int) Math.floor(this.f_91074_.m_20189_()));
			this.f_91026_.m_6182_("particles");
			if (!this.f_91012_) this.f_91061_.m_107388_();
		} else if (this.f_91009_ != null) {
			this.f_91026_.m_6182_("pendingConnection");
			this.f_91009_.m_129483_();
		}
		this.f_91026_.m_6182_("keyboard");
		this.f_91068_.m_90931_();
		this.f_91026_.m_7238_();
		ForgeEventFactory.onPostClientTick();
	}

	/**
	 * Empty here, whereas Minecraft's handleKeybinds acts on pressed keys such as hotbar,
	 * inventory, attack and use.
	 */
	public void m_91279_() {}

	/** isMultiplayerServer: no integrated server runs in this process. */
	public boolean m_91278_() { return ServerLifecycleHooks.getCurrentServer() == null; }

	public Overlay m_91265_() { return overlay; }
	public SoundManager m_91106_() { return soundManager; }
	public MusicManager m_91397_() { return musicManager; }
	public Tutorial m_91301_() { return tutorial; }
	public ResourceManager m_91098_() { return resourceManager; }
	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
	public ItemRenderer m_91291_() { return itemRenderer; }
	public RenderBuffers m_91269_() { return renderBuffers; }
}
