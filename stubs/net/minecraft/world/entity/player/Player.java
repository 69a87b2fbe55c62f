// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};

    /**
     * A null type gives a mob's default attributes here, not the game's player attribute set.
     */
    public Player(Level level) { super(null, level); }
    public Abilities m_150110_() { return abilities; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
}
