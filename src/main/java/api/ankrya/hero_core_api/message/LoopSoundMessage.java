/*
 * Carries a sound name, a player UUID and a loop flag to the client and starts a
 * LoopSoundWithPlayer for that player there. The buffer constructor and encode must keep the same
 * field order, and handle defers the lookup and playback into queued work.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.client.LoopSoundWithPlayer;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class LoopSoundMessage {
    private final Component location;
    private final UUID uuid;
    private final boolean loop;
    public LoopSoundMessage(Component location, UUID uuid, boolean loop) {
        this.location = location;
        this.uuid = uuid;
        this.loop = loop;
    }
    public LoopSoundMessage(FriendlyByteBuf buffer) {
        // Reads in the order encode writes: component, UUID, then boolean; changing either side
        // alone misreads the packet.
        this.location = buffer.m_130238_();
        this.uuid = buffer.m_130259_();
        this.loop = buffer.readBoolean();
    }

    public static void encode(LoopSoundMessage message,FriendlyByteBuf buffer){
        buffer.m_130083_(message.location);
        buffer.m_130077_(message.uuid);
        buffer.writeBoolean(message.loop);
    }

    public static void handle(LoopSoundMessage message, Supplier<NetworkEvent.Context> contextSupplier){
        NetworkEvent.Context context = contextSupplier.get();
        Minecraft minecraft = Minecraft.m_91087_();
        // The world and player are read in the queued work, on the client thread; nothing plays
        // without a client world or a player with that uuid.
        context.enqueueWork(()->{
            // Both the world check and the m_5776_ check must pass before the player lookup;
            // otherwise the packet is dropped silently.
            if(minecraft.f_91073_!=null&&minecraft.f_91073_.m_5776_()){
                Player player = minecraft.f_91073_.m_46003_(message.uuid);
                if(player!=null)playLoopSound(minecraft,player,message);
            }
        });
    }


    @OnlyIn(Dist.CLIENT)
    public static void playLoopSound(Minecraft minecraft,Player player,LoopSoundMessage message){
        // The component's plain string becomes the sound name passed to LoopSoundWithPlayer,
        // together with the loop flag, and the instance is handed to the client sound manager.
        minecraft.m_91106_().m_120367_(new LoopSoundWithPlayer(player, message.location.getString(), message.loop));
    }
}
