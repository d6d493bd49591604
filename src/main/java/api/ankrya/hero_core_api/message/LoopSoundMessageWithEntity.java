/*
 * Same as the player sound packet, but the sound is attached to any entity found by its integer id
 * rather than a player UUID. Fields are written as component, int and boolean, the constructor
 * reads them in that order, and handle defers the work to the client queue.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.client.LoopSoundWithEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class LoopSoundMessageWithEntity {
    private final Component location;
    private final int id;
    private final boolean loop;
    public LoopSoundMessageWithEntity(Component location, int id, boolean loop) {
        this.location = location;
        this.id = id;
        this.loop = loop;
    }
    public LoopSoundMessageWithEntity(FriendlyByteBuf buffer) {
        this.location = buffer.m_130238_();
        // The id is a level-local integer, so it only resolves if the client world knows an entity
        // with that id when the work runs.
        this.id = buffer.readInt();
        this.loop = buffer.readBoolean();
    }

    public static void encode(LoopSoundMessageWithEntity message,FriendlyByteBuf buffer){
        buffer.m_130083_(message.location);
        buffer.writeInt(message.id);
        buffer.writeBoolean(message.loop);
    }

    public static void handle(LoopSoundMessageWithEntity message, Supplier<NetworkEvent.Context> contextSupplier){
        NetworkEvent.Context context = contextSupplier.get();
        Minecraft minecraft = Minecraft.m_91087_();
        context.enqueueWork(()->{
            // If either check fails, the message is ignored and no sound starts.
            if(minecraft.f_91073_!=null&&minecraft.f_91073_.m_5776_()){
                // The id is looked up in the current client world inside the queued work.
                Entity entity = minecraft.f_91073_.m_6815_(message.id);
                if(entity!=null)playLoopSound(minecraft,entity,message);
            }
        });
    }

    @OnlyIn(Dist.CLIENT)
    public static void playLoopSound(Minecraft minecraft, Entity entity,LoopSoundMessageWithEntity message){
        // The component's plain string is the sound name given to LoopSoundWithEntity along with
        // the loop flag.
        minecraft.m_91106_().m_120367_(new LoopSoundWithEntity(entity, message.location.getString(), message.loop));
    }
}
