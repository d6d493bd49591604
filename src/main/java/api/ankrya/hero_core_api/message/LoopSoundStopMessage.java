/*
 * Tells a client to stop a sound named by a component, after checking that a player with the given
 * UUID exists in its world. Unlike the play packets, the field order on the wire is UUID first,
 * then component.
 */
package api.ankrya.hero_core_api.message;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class LoopSoundStopMessage {
    private final UUID id;
    private final Component location;
    public LoopSoundStopMessage(UUID id, Component location) {
        this.id = id;
        this.location = location;
    }
    public LoopSoundStopMessage(FriendlyByteBuf buffer) {
        this.id = buffer.m_130259_();
        this.location = buffer.m_130238_();
    }
    public static void encode(LoopSoundStopMessage message, FriendlyByteBuf buffer) {
        buffer.m_130077_(message.id);
        buffer.m_130083_(message.location);
    }
    /**
     * Unlike the play handlers, the world and player checks run right away rather than in queued
     * work. It returns false only when the world passes both checks but no such player exists;
     * with no world it returns true without queuing anything.
     */
    public static boolean handle(LoopSoundStopMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context ctx = contextSupplier.get();
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ != null && mc.f_91073_.m_5776_()) {
            Player player = mc.f_91073_.m_46003_(message.id);
            if (player == null) {
                return false;
            }
            // The player found above is only a presence check; stopSound receives just the
            // message.
            ctx.enqueueWork(()-> stopSound(mc,message));
        }
        return true;
    }
    @OnlyIn(Dist.CLIENT)
    public static void stopSound(Minecraft instance, LoopSoundStopMessage message) {
        // The component's string must parse as a ResourceLocation, and the stop is limited to the
        // PLAYERS source, not to the player looked up.
        instance.m_91106_().m_120386_(new ResourceLocation(message.location.getString()), SoundSource.PLAYERS);
    }

}
