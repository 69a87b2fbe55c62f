// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.Random;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootContext(Random random) {
    public static class Builder {
        private Random random;

        /**
         * The level is dropped, so only the random reaches the context.
         */
        public Builder(ServerLevel level) {}

        public Builder m_78977_(Random random) {
            this.random = random;
            return this;
        }

        public LootContext m_78975_(LootContextParamSet params) { return new LootContext(random); }
    }
}
