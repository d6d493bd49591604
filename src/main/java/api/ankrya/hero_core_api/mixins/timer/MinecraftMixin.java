/*
 * Drives the client's frame and tick loop by the world's timeStop value, together with
 * ClientLevelMixin and LivingEntityMixin. The runTick head hook passes a value to the timer
 * through TimerInterface (0 at timeStop 0, 400 at 1, -1 otherwise) and, unless timeStop is -1 or
 * 0, runs up to ten extra ticks of input, screens, GUI and timer-user entities. At timeStop 1 with
 * a timer-user local player, tickTimerUser replaces the game tick; at -1, pauseSounds pauses
 * sound, and the static soundsPaused flag lets timeStop 0 resume it.
 */
package api.ankrya.hero_core_api.mixins.timer;

import api.ankrya.hero_core_api.interfaces.ClientLevelInterface;
import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.interfaces.TimerInterface;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import com.mojang.blaze3d.platform.WindowEventHandler;

import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.ReportedException;
import net.minecraft.Util;
import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.Timer;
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
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.tutorial.Tutorial;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.util.thread.ReentrantBlockableEventLoop;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.extensions.IForgeMinecraft;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin extends ReentrantBlockableEventLoop<Runnable> implements WindowEventHandler, IForgeMinecraft {

    /**
     * Static, so shared across instances; set only by pauseSounds at timeStop -1 and cleared only
     * by runTick at timeStop 0, so a switch from -1 straight to 1 keeps it set until timeStop next
     * reaches 0.
     */
    @Unique
    private static boolean soundsPaused = false;

    @Shadow public ClientLevel f_91073_;

    @Shadow private volatile boolean f_91012_;

    @Shadow private Timer f_90991_;

    @Shadow private ProfilerFiller f_91026_;

    @Shadow public GameRenderer f_91063_;

    @Shadow public abstract SoundManager m_91106_();

    @Shadow public abstract Overlay m_91265_();

    @Shadow public Options f_91066_;

    @Shadow public Screen f_91080_;

    @Shadow private int f_91011_;

    @Shadow public abstract void m_91279_();

    @Shadow public abstract boolean m_91278_();

    @Shadow public MultiPlayerGameMode f_91072_;

    @Shadow public LocalPlayer f_91074_;

    @Shadow private TutorialToast f_91025_;

    @Shadow public ParticleEngine f_91061_;

    @Shadow public KeyboardHandler f_91068_;

    @Shadow private Connection f_91009_;

    @Shadow protected int f_91078_;

    @Shadow
    public HitResult f_91077_;

    @Shadow public Gui f_91065_;

    @Shadow public abstract Tutorial m_91301_();

    @Shadow public abstract MusicManager m_91397_();

    @Shadow public LevelRenderer f_91060_;

    @Shadow public TextureManager f_90987_;

    public MinecraftMixin(GameConfig p_91333_) {
        super("Client");
    }

    @Inject(method = "tick",at = @At("HEAD"),cancellable = true)
    public void tickTimerUser(CallbackInfo ci){
        // Only timeStop 1 is handled here. With no local player, or one that is not a timer user,
        // the method returns without cancelling and the normal tick runs.
        if(HeroCoreApiModVariables.WorldVariables.get(this.f_91073_).timeStop == 1){
            if(f_91074_ == null || !((LEInterface)f_91074_).core$autoGetTimerUser()){
                return;
            }

            // From here the normal tick is replaced: these steps cover textures, level rendering,
            // the level, music, sound, tutorial, world tick and particles, bracketed by Forge's
            // pre and post client tick events, while the per-tick input, screen, GUI and game-mode
            // work is done in runTick's loop.
            ForgeEventFactory.onPreClientTick();
            this.f_91026_.m_6182_("textures");
            if (this.f_91073_ != null) {
                this.f_90987_.m_7673_();
            }

            if (this.f_91073_ != null) {
                this.f_91026_.m_6182_("levelRenderer");
                if (!this.f_91012_) {
                    this.f_91060_.m_109823_();
                }

                this.f_91026_.m_6182_("level");
                if (!this.f_91012_) {
                    // Counts the value from m_104819_ down by one per tick and stops at zero, so 3
                    // becomes 2 while 0 stays 0.
                    if (this.f_91073_.m_104819_() > 0) {
                        this.f_91073_.m_6580_(this.f_91073_.m_104819_() - 1);
                    }

                    this.f_91073_.m_104804_();
                }
            } else if (this.f_91063_.m_109149_() != null) {
                this.f_91063_.m_109086_();
            }

            if (!this.f_91012_) {
                this.m_91397_().m_120183_();
            }

            this.m_91106_().m_120389_(this.f_91012_);
            if (this.f_91073_ != null) {
                if (!this.f_91012_) {
                    // The social-interactions tutorial toast is shown at most once: it needs the
                    // option flag f_92031_ to be false and m_91278_() to hold, then sets the flag
                    // so later ticks skip it.
                    if (!this.f_91066_.f_92031_ && this.m_91278_()) {
                        Component component = new TranslatableComponent("tutorial.socialInteractions.title");
                        Component component1 = new TranslatableComponent("tutorial.socialInteractions.description", new Object[]{Tutorial.m_120592_("socialInteractions")});
                        this.f_91025_ = new TutorialToast(TutorialToast.Icons.SOCIAL_INTERACTIONS, component, component1, true);
                        this.m_91301_().m_120572_(this.f_91025_, 160);
                        this.f_91066_.f_92031_ = true;
                        this.f_91066_.m_92169_();
                    }

                    this.m_91301_().m_120596_();
                    // The world tick is wrapped in Forge's pre and post world tick events, each
                    // given a supplier that always returns true, as is m_104726_.
                    ForgeEventFactory.onPreWorldTick(f_91073_, () -> true);
                    try {
                        this.f_91073_.m_104726_(() -> true);
                    } catch (Throwable throwable) {
                        CrashReport crashreport = CrashReport.m_127521_(throwable, "Exception in world tick");
                        if (this.f_91073_ == null) {
                            CrashReportCategory crashreportcategory = crashreport.m_127514_("Affected level");
                            crashreportcategory.m_128159_("Problem", "Level is null!");
                        } else {
                            this.f_91073_.m_6026_(crashreport);
                        }

                        throw new ReportedException(crashreport);
                    }
                    ForgeEventFactory.onPostWorldTick(f_91073_, () -> true);
                }

                this.f_91026_.m_6182_("particles");
                if (!this.f_91012_) {
                    this.f_91061_.m_107388_();
                }
            } else if (this.f_91009_ != null) {
                this.f_91026_.m_6182_("pendingConnection");
                this.f_91009_.m_129483_();
            }

            this.f_91026_.m_7238_();
            ForgeEventFactory.onPostClientTick();
            // Cancelling keeps the original tick from running a second set of these updates.
            ci.cancel();
        }
    }

    /**
     * Runs after the target tick whenever tickTimerUser did not cancel it, which is always the case at
     * timeStop -1.
     */
    @Inject(method = "tick",at = @At("TAIL"),cancellable = true)
    public void pauseSounds(CallbackInfo ci){
        if(HeroCoreApiModVariables.WorldVariables.get(this.f_91073_).timeStop == -1){
            this.m_91106_().m_120391_();
            soundsPaused = true;
        }
    }

    @Inject(method = "runTick",at = @At("HEAD"),cancellable = true)
    private void runTick(boolean p_91384_, CallbackInfo ci) {
        // Runs at the head of runTick every frame and never cancels, so the original frame still
        // runs afterward. At timeStop 0 the timer gets 0.0f and sound resumes only if pauseSounds
        // paused it, so m_120407_ is called once per pause.
        if(HeroCoreApiModVariables.WorldVariables.get(this.f_91073_).timeStop == 0){
            if(this.f_90991_ instanceof TimerInterface){
                ((TimerInterface) this.f_90991_).setmy_msPerTick(0.0f);
            }
            if(soundsPaused){
                soundsPaused = false;
                this.m_91106_().m_120407_();
            }
        }else{
            if(HeroCoreApiModVariables.WorldVariables.get(this.f_91073_).timeStop == 1){
                if(this.f_90991_ instanceof TimerInterface){
                    ((TimerInterface) this.f_90991_).setmy_msPerTick(400.0f);
                }
            }else{
                // Any timeStop other than 0 and 1, including -1, sends -1.0f.
                if(this.f_90991_ instanceof TimerInterface){
                    ((TimerInterface) this.f_90991_).setmy_msPerTick(-1.0f);
                }
            }
            // Reached only for timeStop values other than 0, so the extra tick loop runs for any
            // value except 0 and -1, and only when p_91384_ is true.
            if(HeroCoreApiModVariables.WorldVariables.get(this.f_91073_).timeStop != -1){
                if(p_91384_){
                    int i = 0;
                    // If the timer does not implement TimerInterface, i stays 0 and no extra ticks
                    // run.
                    if(this.f_90991_ instanceof TimerInterface){
                        i = ((TimerInterface) this.f_90991_).re_advanceTime(Util.m_137550_());
                    }

                    // re_advanceTime's count is capped at ten per call: 25 gives 10 iterations, 3
                    // gives 3, and 0 or less gives none.
                    for(int j = 0; j < Math.min(10, i); ++j) {
                        if (this.f_91011_ > 0) {
                            --this.f_91011_;
                        }

                        this.f_91063_.m_109087_(1.0F);
                        this.m_91301_().m_120578_(this.f_91073_, this.f_91077_);
                        this.f_91026_.m_6180_("gui");
                        this.f_91065_.m_193832_(this.f_91012_);
                        this.f_91026_.m_7238_();
                        // Key bindings are handled only when no overlay is shown and either no
                        // screen is open or the open screen's f_96546_ is true; only then is
                        // f_91078_ counted down toward zero.
                        if (this.m_91265_() == null && (this.f_91080_ == null || this.f_91080_.f_96546_)) {
                            this.f_91026_.m_6182_("Keybindings");
                            this.m_91279_();
                            if (this.f_91078_ > 0) {
                                --this.f_91078_;
                            }
                        }

                        // An open screen resets f_91078_ to 10000 each iteration, after the
                        // countdown above, so within this loop it cannot reach zero while a screen
                        // stays open.
                        if (this.f_91080_ != null) {
                            this.f_91078_ = 10000;
                        }

                        if (this.f_91080_ != null) {
                            Screen.m_96579_(this.f_91080_::m_96624_, "Ticking screen", this.f_91080_.getClass().getCanonicalName());
                        }

                        this.f_91026_.m_6180_("gameMode");
                        if (!this.f_91012_ && this.f_91073_ != null) {
                            this.f_91072_.m_105287_();
                        }

                        if (!this.f_91066_.f_92063_) {
                            this.f_91065_.m_93091_();
                        }

                        // Timer users are ticked here, up to ten times per runTick call, apart
                        // from the pass ClientLevelMixin.tickEntities makes for all other
                        // entities; a null level fails the instanceof check and is skipped.
                        if(f_91073_ instanceof ClientLevelInterface) {
                            ((ClientLevelInterface) this.f_91073_).core$TimeTickEntities();
                        }

                        this.f_91026_.m_6182_("gameRenderer");
                        if (!this.f_91012_) {
                            this.f_91063_.m_109148_();
                        }

                        this.f_91026_.m_6182_("keyboard");
                        this.f_91068_.m_90931_();
                    }
                }
            }
        }
    }
}
