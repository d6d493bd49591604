/*
 * Steps the "mode" tag on the sender's held stack forward or back when a client asks, then reports
 * the new mode on the DEMO item. For DEMO the upper bound is fixed at 5 and the packet's value is
 * ignored; for any other item the packet's value is the bound. Work runs in queued work on the
 * server side, where the sender is the player acted on.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.init.HeroCoreApiModItems;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ModeChangeMessage {
    private final boolean forward;
    private final int value;

    public ModeChangeMessage(boolean forward, int value) {
        this.forward = forward;
        this.value = value;
    }

    public ModeChangeMessage(FriendlyByteBuf buffer) {
        this.forward = buffer.readBoolean();
        this.value = buffer.readInt();
    }
    public static void encode(ModeChangeMessage message, FriendlyByteBuf buffer) {
        buffer.writeBoolean(message.forward);
        buffer.writeInt(message.value);
    }

    public static void handle(ModeChangeMessage message,Supplier<NetworkEvent.Context> contextSupplier){
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(()->{
            // requireNonNull throws if the context has no sender, so this handler only works for
            // packets that arrive with a sending player.
            ItemModeChange(Objects.requireNonNull(context.getSender()),message.forward,message.value);
        });
    }

    public static void ItemModeChange(Player player, boolean forward, int value)
    {
        ItemStack stack = player.m_21205_();
        CompoundTag compoundTag = stack.m_41784_();
        if(stack.m_41720_() == HeroCoreApiModItems.DEMO.get()){
            // Steps the mode first, so each check below sees the new value; the checks are
            // exclusive by value, so at most one message is shown.
            valueChange(compoundTag,5,player,forward);
            if (compoundTag.m_128451_("mode") == 0) {
                player.m_5661_(new TextComponent("§a无功能"), true);
            }
            if (compoundTag.m_128451_("mode") == 1) {
                player.m_5661_(new TextComponent("§a功能：时停/时缓"), true);
            }
            if (compoundTag.m_128451_("mode") == 2) {
                player.m_5661_(new TextComponent("§a功能：回溯"), true);
            }
            if (compoundTag.m_128451_("mode") == 3) {
                player.m_5661_(new TextComponent("§a功能：投掷"), true);
            }
            if (compoundTag.m_128451_("mode") == 4) {
                player.m_5661_(new TextComponent("§a功能：生成测试实体"), true);
            }else if (compoundTag.m_128451_("mode") == 5) {
                player.m_5661_(new TextComponent("§a功能：召唤测试OBJ实体"), true);
            }
        }else{
            // Other items get no message; only the tag changes, bounded by the client-sent value.
            valueChange(compoundTag,value,player,forward);
        }
    }

    // Steps the "mode" tag up or down, wrapping between 0 and value
    public static void valueChange(CompoundTag compound,int value, Player player, boolean forward)
    {
        if(forward){
            // The test reads compound, but the new value is computed from the held stack's tag;
            // ItemModeChange passes that same stack's tag. With value 5, mode 3 becomes 4 and mode
            // 5 becomes 0; a stored 7 also becomes 0.
            if(compound.m_128451_("mode")< value){
                compound.m_128405_("mode",player.m_21205_().m_41784_().m_128451_("mode") + 1);
            }else{
                compound.m_128405_("mode",0);
            }
        }else{
            // Going back, 0 wraps to value, so with value 5 mode 0 becomes 5; a stored 7 becomes 6
            // rather than being clamped.
            if(compound.m_128451_("mode") > 0){
                compound.m_128405_("mode",player.m_21205_().m_41784_().m_128451_("mode") - 1);
            }else{
                compound.m_128405_("mode",value);
            }
        }
    }
}
