// Stand-in for Minecraft's Player: a living entity made for a level and a profile, which it does not keep.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level, GameProfile profile) {
        super(false);
    }
}
