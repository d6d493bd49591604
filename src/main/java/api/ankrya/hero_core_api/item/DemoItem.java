/*
 * Drives a multi-purpose item from an integer "mode" tag on its stack: the hand-interaction
 * override picks one action for modes 1 to 5, and the tooltip override adds one line naming the
 * current mode. Mode 1 cycles the level's shared WorldVariables.timeStop value and sets the user's
 * stop/slow flags through SimpleControl, mode 2 calls Reverse.Use, and mode 3 flips the player
 * capability's ThrowItem flag. Modes 4 and 5 build a DemoEntity or ObjEntity at the player on a
 * server level. SetMode and getMode use the same "mode" key that ModeChangeMessage steps through.
 */
package api.ankrya.hero_core_api.item;

import api.ankrya.hero_core_api.entity.ObjEntity;
import api.ankrya.hero_core_api.entity.demo.DemoEntity;
import api.ankrya.hero_core_api.help.Reverse;
import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.SourceEntities;
import api.ankrya.hero_core_api.interfaces.CtrlControlItemNBT;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DemoItem extends Item implements CtrlControlItemNBT {

    public DemoItem() {
        super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player entity, InteractionHand hand) {
        // The base result is returned unchanged at the end, so every mode acts only through side
        // effects on the level, the player or new entities; the stack the modes inspect is the one
        // held by this result.
        final InteractionResultHolder<ItemStack> result = super.m_7203_(level, entity, hand);
        final ItemStack itemstack = result.m_19095_();
        // This call runs on every use before the mode is checked, so it also happens when the mode
        // matches none of 1 to 5.
        entity.m_36335_().m_41524_(itemstack.m_41720_(), 20);
        if (this.getMode(itemstack) == 1) {
            // The cycle is 0 to -1, then -1 to 1, and any other value back to 0; for example, a
            // stored 0.5 falls to the last branch and becomes 0. In each branch syncData follows
            // the assignment, and exactly one or neither of the stop and slow flags is left true.
            if (HeroCoreApiModVariables.WorldVariables.get(level).timeStop == 0) {
                HeroCoreApiModVariables.WorldVariables.get(level).timeStop = -1.0;
                HeroCoreApiModVariables.WorldVariables.get(level).syncData(level);
                SimpleControl.TimeStopUser(entity, true);
                SimpleControl.TimeSlowUser(entity, false);
                entity.m_5661_(new TextComponent("§7时停"), true);
            } else if (HeroCoreApiModVariables.WorldVariables.get(level).timeStop == -1.0) {
                HeroCoreApiModVariables.WorldVariables.get(level).timeStop = 1.0;
                HeroCoreApiModVariables.WorldVariables.get(level).syncData(level);
                SimpleControl.TimeStopUser(entity, false);
                SimpleControl.TimeSlowUser(entity, true);
                entity.m_5661_(new TextComponent("§7时缓"), true);
            } else {
                HeroCoreApiModVariables.WorldVariables.get(level).timeStop = 0.0;
                HeroCoreApiModVariables.WorldVariables.get(level).syncData(level);
                SimpleControl.TimeStopUser(entity, false);
                SimpleControl.TimeSlowUser(entity, false);
                entity.m_5661_(new TextComponent("§7正常"), true);
            }
        } else if (this.getMode(itemstack) == 2) {
            Reverse.Use(level, entity, true, true, 1);
        } else if (this.getMode(itemstack) == 3) {
            // When the capability is absent, orElse supplies a fresh PlayerVariables, so the
            // branch is chosen by that object's default ThrowItem value.
            if (entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables()).ThrowItem) {
                SimpleControl.ThrowItem(entity, false);
                entity.m_5661_(new TextComponent("§7关闭"), true);
            } else {
                SimpleControl.ThrowItem(entity, true);
                entity.m_5661_(new TextComponent("§7开启"), true);
            }
        } else if (this.getMode(itemstack) == 4) {
            // Entities are only built on a ServerLevel; on any other level modes 4 and 5 do
            // nothing and show no message.
            if (level instanceof ServerLevel _level) {
                DemoEntity entityToSpawn = new DemoEntity(SourceEntities.DEMO_ENTITY.get(), _level);
                entityToSpawn.m_5602_(entity);
                entityToSpawn.m_20329_(entity);
                // The two spawn branches differ only in entity type and in this number, 300 here
                // against 30 for the ObjEntity below.
                entityToSpawn.setDeadTime(300);
                entityToSpawn.setDying(true);
                entityToSpawn.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                entityToSpawn.setRenderNumber(4);
                entityToSpawn.setAutoClear(true);
                entity.m_5661_(new TextComponent("§7生成"), true);
                // The entity is handed to the level only after every setter and the position have
                // been applied.
                _level.m_47205_(entityToSpawn);
            }

        } else if (this.getMode(itemstack) == 5) {
            if (level instanceof ServerLevel _level) {
                ObjEntity entityToSpawn = new ObjEntity(SourceEntities.OBJ_ENTITY.get(), _level);
                entityToSpawn.m_5602_(entity);
                entityToSpawn.m_20329_(entity);
                entityToSpawn.setDeadTime(30);
                entityToSpawn.setDying(true);
                entityToSpawn.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                entityToSpawn.setRenderNumber(4);
                entityToSpawn.setAutoClear(true);
                entity.m_5661_(new TextComponent("§7生成"), true);
                _level.m_47205_(entityToSpawn);
            }

        }
        // Returned whatever the mode, including modes with no action.
        return result;

    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // Each branch reads the tag again; any value outside 1 to 5, such as 0 or 6, gets the last
        // line.
        if (itemstack.m_41784_().m_128451_("mode") == 1)
            list.add(new TextComponent("功能：时停/时缓"));
        else if (itemstack.m_41784_().m_128451_("mode") == 2)
            list.add(new TextComponent("功能：回溯"));
        else if (itemstack.m_41784_().m_128451_("mode") == 3)
            list.add(new TextComponent("功能：投掷"));
        else if (itemstack.m_41784_().m_128451_("mode") == 4)
            list.add(new TextComponent("功能：召唤测试实体"));
        else if (itemstack.m_41784_().m_128451_("mode") == 5)
            list.add(new TextComponent("功能：召唤测试OBJ实体"));
        else
            list.add(new TextComponent("功能：无功能"));

    }

    @Override
    public void SetMode(ItemStack itemStack, int parameter) {
        // The parameter is stored as given with no range check, so a stored 6 makes getMode return
        // 6 and the use override does nothing beyond the first step.
        itemStack.m_41784_().m_128405_("mode", parameter);
    }

    @Override
    public int getMode(ItemStack itemStack) {
        return itemStack.m_41784_().m_128451_("mode");
    }

    @Override
    public String getMaxModeNBTName() {
        // Only the key name is returned; no value under this key is read or written in this class.
        return "max_mode";
    }
}
