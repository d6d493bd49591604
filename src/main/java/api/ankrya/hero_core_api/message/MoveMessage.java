/*
 * Sets a motion vector on the client player with a given UUID from three integers scaled by 0.01.
 * A ChunkPos carries the two horizontal integers and a separate int carries the vertical one;
 * lookup and the update happen in queued work.
 */
package api.ankrya.hero_core_api.message;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class MoveMessage {
    private final UUID uuid;
    private final int y;
    private final ChunkPos move;
    public MoveMessage(UUID uuid, int y, ChunkPos move) {
        this.uuid = uuid;
        this.y = y;
        this.move = move;
    }

    public MoveMessage(FriendlyByteBuf buffer) {
        this.uuid = buffer.m_130259_();
        this.y = buffer.readInt();
        // Reads UUID, int, then ChunkPos, matching encode; the ChunkPos is only a pair of integers
        // here, not a chunk location.
        this.move = buffer.m_178383_();
    }

    public static void encode(MoveMessage message, FriendlyByteBuf buffer){
        buffer.m_130077_(message.uuid);
        buffer.writeInt(message.y);
        buffer.m_178341_(message.move);
    }

    public static void handle(MoveMessage message, Supplier<NetworkEvent.Context> contextSupplier){
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(()->{
            Minecraft mc = Minecraft.m_91087_();
            // Only a null world is checked here; if no player has that UUID, nothing changes.
            if(mc.f_91073_!=null){
                Player player = mc.f_91073_.m_46003_(message.uuid);
                ChunkPos move = message.move;
                if(player!=null){
                    // Each integer is scaled by 0.01, so x 150, y -20 and z 0 give the vector
                    // (1.5, -0.2, 0.0).
                    player.m_20256_(new Vec3(move.f_45578_*0.01d,message.y*0.01d,move.f_45579_*0.01d));
                }
            }
        });
    }
}
