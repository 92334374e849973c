/*
 * Runs the helpers in this package once each against hand-built Minecraft objects and prints what
 * they return. It covers, in order, converting and applying vehicle moves, a level's brewing and
 * fuel values, a chunk section's biome fill through a proxy, a clock manager reading a supplied
 * clock table, the pass-through check, and a player's swing counter. Each step builds its own
 * inputs, except that the player is made for the level built before it.
 */
package ac.epsilon.world.client;

import ac.epsilon.ayl;
import ac.epsilon.gj;
import ac.epsilon.gy;

import com.mojang.authlib.GameProfile;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.protocol.game.ServerboundMoveVehiclePacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.clock.ClockManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.Vec3;

/** Plays the host's part: makes stand-in objects and calls each job that runs here. */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        Entity vehicle = new Entity(false);
        // The packet holds position (1.5, 64, -2.25), yRot 90, xRot 10 and on ground, and
        // fromPacket keeps them in that order.
        ServerboundMoveVehiclePacket packet = new ServerboundMoveVehiclePacket(new Vec3(1.5, 64, -2.25), 90f, 10f, true);
        System.out.println("fromPacket: " + VehicleMovement.fromPacket(packet));
        // gy(5, 45) means xRot 5 and yRot 45, so this prints position 3.0, 65.0, 4.0 and yRot
        // 45.0.
        VehicleMovement.move(vehicle, new gy(5f, 45f), new Vec3(3, 65, 4));
        Vec3 target = VehicleMovement.position(vehicle);
        System.out.println("move, then position: " + target.x + ", " + target.y + ", " + target.z
                + " yRot " + vehicle.getInterpolation().yRot());
        // gj(null, true, 20, 180) has no position delta, is on ground, and carries xRot 20 and
        // yRot 180.
        VehicleMovement.apply(vehicle, new gj(null, true, 20f, 180f));
        System.out.println("apply: yRot " + vehicle.getInterpolation().yRot() + ", xRot "
                + vehicle.getInterpolation().xRot() + ", on ground " + vehicle.onGround());

        FeatureFlagSet features = new FeatureFlagSet();
        RegistryAccess registries = new RegistryAccess();
        // The trailing braces make an anonymous subclass of BaseLevel, and true is passed as the
        // client-side flag.
        Level level = new BaseLevel(new WritableLevelData(features), null, registries, null, true, false, 0L, 512) {
        };
        // The == compares identity, so this prints true only when brewing holds the very features
        // object given to the level data.
        System.out.println("potion brewing for the level's features: "
                + (level.potionBrewing().enabledFeatures() == features));
        System.out.println("fuel values for the level's registries and features: "
                + (level.fuelValues().registryAccess() == registries && level.fuelValues().enabledFeatures() == features));

        LevelChunkSection section = new LevelChunkSection(null, null);
        new ChunkSectionProxy() {
            @Override
            LevelChunkSection delegate() {
                return section;
            }
        }.fillBiomesFromNoise((x, y, z, sampler) -> new Holder("biome at " + x + ", " + y + ", " + z),
                new Climate.Sampler(), 16, 0, 32);
        // Index (3 * 4 + 3) * 4 + 3 is the last cell, filled for origin (16, 0, 32) plus 3 on each
        // axis, so this prints "biome at 19, 3, 35".
        System.out.println("fillBiomesFromNoise: " + section.getNoiseBiome(3, 3, 3).getRegisteredName());

        // The clock is looked up by its registered name, so "minecraft:overworld" reads 6000.
        ClockManager clocks = ClockManagers.create(() -> new ayl(Map.of("minecraft:overworld", 6000L)));
        System.out.println("clock minecraft:overworld: " + clocks.getTime(new Holder("minecraft:overworld")));

        System.out.println("accepts(null): " + PassThroughCheck.accepts(null));

        SwingCountingPlayer player = new SwingCountingPlayer(level, new GameProfile(UUID.randomUUID(), "Steve")) {
        };
        player.swing(InteractionHand.MAIN_HAND);
        player.swing(InteractionHand.OFF_HAND);
        // The calls run left to right: the first take returns the two swings and the second
        // returns 0.
        System.out.println("swings: " + player.takeSwingCount() + ", then " + player.takeSwingCount()
                + "; can skip check: " + player.canSkipCheck());
    }
}
