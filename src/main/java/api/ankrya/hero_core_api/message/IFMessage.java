/*
 * Contract for a packet: read its fields from a buffer, write them back, and handle it.
 */
package api.ankrya.hero_core_api.message;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface IFMessage {
    void fromBytes(FriendlyByteBuf buffer);
    void toBytes(FriendlyByteBuf buffer);
    void run(NetworkEvent.Context context);
}
