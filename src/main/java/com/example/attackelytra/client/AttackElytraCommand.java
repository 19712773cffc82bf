/*
 * Builds the client-only /attackelytra config command, which edits the static fields of
 * AttackElytraConfig at run time: global position and rotation, per-bone offsets for the idle and
 * fly states, a frozen fly animation time, a printout and a reset. Every handler writes straight
 * into shared static state, so changes last only until the fields are initialized again on
 * restart. Handlers return 1 on success and 0 after reporting bad input.
 */
package com.example.attackelytra.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class AttackElytraCommand {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 context) {
        // Command shape: pos and rot take three floats x y z, edit takes state, bone, property and
        // value, flytime takes one float, and print and reset take nothing. The float arguments
        // have no bounds, so any value, including a negative one, reaches the handlers.
        dispatcher.register(ClientCommandManager.literal("attackelytra")
            .then(ClientCommandManager.literal("config")
                .then(ClientCommandManager.literal("pos")
                    .then(ClientCommandManager.argument("x", FloatArgumentType.floatArg())
                    .then(ClientCommandManager.argument("y", FloatArgumentType.floatArg())
                    .then(ClientCommandManager.argument("z", FloatArgumentType.floatArg())
                    .executes(ctx -> setPos(ctx, FloatArgumentType.getFloat(ctx, "x"), FloatArgumentType.getFloat(ctx, "y"), FloatArgumentType.getFloat(ctx, "z")))))))
                .then(ClientCommandManager.literal("rot")
                    .then(ClientCommandManager.argument("x", FloatArgumentType.floatArg())
                    .then(ClientCommandManager.argument("y", FloatArgumentType.floatArg())
                    .then(ClientCommandManager.argument("z", FloatArgumentType.floatArg())
                    .executes(ctx -> setRot(ctx, FloatArgumentType.getFloat(ctx, "x"), FloatArgumentType.getFloat(ctx, "y"), FloatArgumentType.getFloat(ctx, "z")))))))
                // Edit individual bone parameters
                .then(ClientCommandManager.literal("edit")
                    .then(ClientCommandManager.argument("state", StringArgumentType.word()) // idle or fly
                    .then(ClientCommandManager.argument("bone", StringArgumentType.word()) // root, left_w, etc.
                    .then(ClientCommandManager.argument("property", StringArgumentType.word()) // x, y, z, rx, ry, rz
                    .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                    .executes(AttackElytraCommand::updateBoneConfig))))))
                .then(ClientCommandManager.literal("flytime")
                    .then(ClientCommandManager.argument("time", FloatArgumentType.floatArg())
                    .executes(AttackElytraCommand::setFlyTime)))
                .then(ClientCommandManager.literal("print")
                    .executes(AttackElytraCommand::printConfig))
                .then(ClientCommandManager.literal("reset")
                    .executes(AttackElytraCommand::resetConfig))
            )
        );
    }

    /**
     * Resolves the target in three checks (state, then bone, then property) and stops with
     * feedback and 0 at the first miss. For example, edit fly left_w rx 45 sets xRot of FLY's
     * left_w to 45.
     */
    private static int updateBoneConfig(CommandContext<FabricClientCommandSource> ctx) {
        String state = StringArgumentType.getString(ctx, "state");
        String bone = StringArgumentType.getString(ctx, "bone");
        String prop = StringArgumentType.getString(ctx, "property");
        float val = FloatArgumentType.getFloat(ctx, "value");

        AttackElytraConfig.StateConfig targetConfig;
        // State matching ignores case, so IDLE and idle both work.
        if (state.equalsIgnoreCase("idle")) targetConfig = AttackElytraConfig.IDLE;
        else if (state.equalsIgnoreCase("fly")) targetConfig = AttackElytraConfig.FLY;
        else {
            ctx.getSource().sendFeedback(class_2561.method_43470("Invalid state. Use 'idle' or 'fly'."));
            return 0;
        }

        // Bone names are looked up exactly as typed, case included. Only the names pre-filled in
        // StateConfig exist, so an unknown bone is rejected rather than added.
        AttackElytraConfig.Transform t = targetConfig.bones.get(bone);
        if (t == null) {
            ctx.getSource().sendFeedback(class_2561.method_43470("Invalid bone: " + bone));
            return 0;
        }

        // The property is lower-cased before matching, so RX and rx are the same; rx, ry and rz
        // map to the rotation fields.
        switch (prop.toLowerCase()) {
            case "x": t.x = val; break;
            case "y": t.y = val; break;
            case "z": t.z = val; break;
            case "rx": t.xRot = val; break;
            case "ry": t.yRot = val; break;
            case "rz": t.zRot = val; break;
            default:
                ctx.getSource().sendFeedback(class_2561.method_43470("Invalid property. Use x, y, z, rx, ry, rz"));
                return 0;
        }

        ctx.getSource().sendFeedback(class_2561.method_43470(String.format("Updated %s %s %s to %.2f", state, bone, prop, val)));
        return 1;
    }

    private static int setFlyTime(CommandContext<FabricClientCommandSource> ctx) {
        float time = FloatArgumentType.getFloat(ctx, "time");
        // The time is stored before its sign is checked, so any value is accepted; a negative one
        // selects auto-play, and zero or more freezes the fly animation at that time.
        AttackElytraConfig.flyAnimationTime = time;
        if (time < 0) {
            ctx.getSource().sendFeedback(class_2561.method_43470("FLY animation: AUTO-PLAY (normal loop)"));
        } else {
            ctx.getSource().sendFeedback(class_2561.method_43470(String.format("FLY animation FROZEN at %.4f seconds", time)));
        }
        return 1;
    }

    private static int setPos(CommandContext<FabricClientCommandSource> ctx, float x, float y, float z) {
        AttackElytraConfig.x = x;
        AttackElytraConfig.y = y;
        AttackElytraConfig.z = z;
        ctx.getSource().sendFeedback(class_2561.method_43470("Set Global Pos: " + x + ", " + y + ", " + z));
        return 1;
    }

    private static int setRot(CommandContext<FabricClientCommandSource> ctx, float x, float y, float z) {
        AttackElytraConfig.rotX = x;
        AttackElytraConfig.rotY = y;
        AttackElytraConfig.rotZ = z;
        ctx.getSource().sendFeedback(class_2561.method_43470("Set Global Rot: " + x + ", " + y + ", " + z));
        return 1;
    }

    /**
     * Prints the global position and the fly time, but not the global rotation or the scale.
     */
    private static int printConfig(CommandContext<FabricClientCommandSource> ctx) {
        ctx.getSource().sendFeedback(class_2561.method_43470("=== Current Configuration ==="));
        ctx.getSource().sendFeedback(class_2561.method_43470(String.format("Global Pos: %.2f %.2f %.2f", AttackElytraConfig.x, AttackElytraConfig.y, AttackElytraConfig.z)));
        // The literal -1.0 is printed as a hint of the auto-play value and is not read from the
        // config.
        ctx.getSource().sendFeedback(class_2561.method_43470(String.format("FLY Animation Time: %.4f (%.1f = auto-play)", AttackElytraConfig.flyAnimationTime, -1.0f)));
        
        ctx.getSource().sendFeedback(class_2561.method_43470("-- IDLE State --"));
        printState(ctx, AttackElytraConfig.IDLE);
        
        ctx.getSource().sendFeedback(class_2561.method_43470("-- FLY State --"));
        printState(ctx, AttackElytraConfig.FLY);
        return 1;
    }

    /**
     * Bones whose six values are all zero are skipped, so an untouched state prints only its
     * header; the HashMap gives no fixed bone order.
     */
    private static void printState(CommandContext<FabricClientCommandSource> ctx, AttackElytraConfig.StateConfig s) {
        // Only bones with non-zero adjustments are listed
        s.bones.forEach((name, t) -> {
             if (t.x != 0 || t.y != 0 || t.z != 0 || t.xRot != 0 || t.yRot != 0 || t.zRot != 0) {
                 ctx.getSource().sendFeedback(class_2561.method_43470(String.format("  %s: Pos(%.2f,%.2f,%.2f) Rot(%.2f,%.2f,%.2f)", name, t.x, t.y, t.z, t.xRot, t.yRot, t.zRot)));
             }
        });
    }
    
    private static int resetConfig(CommandContext<FabricClientCommandSource> ctx) {
        AttackElytraConfig.x = 0;
        AttackElytraConfig.y = 0; 
        // These values are written directly and differ from the field initializers in
        // AttackElytraConfig, so after a reset y is 0 and z is 0.2 rather than the startup 0.5 and
        // 1.7.
        AttackElytraConfig.z = 0.2f;
        AttackElytraConfig.rotX = -90;
        AttackElytraConfig.rotY = 0;
        AttackElytraConfig.rotZ = 0;
        // No subcommand sets scale, so reset is the only command path that writes it.
        AttackElytraConfig.scale = 1.0f;
        AttackElytraConfig.flyAnimationTime = -1.0f; // Default to auto-play
        
        resetState(AttackElytraConfig.IDLE);
        resetState(AttackElytraConfig.FLY);

        ctx.getSource().sendFeedback(class_2561.method_43470("Reset Global Config & Bone Adjustments."));
        return 1;
    }
    
    /**
     * Zeroes each Transform in place rather than replacing map entries, so the bone names stay
     * valid for later edit commands.
     */
    private static void resetState(AttackElytraConfig.StateConfig s) {
        s.bones.forEach((name, t) -> {
            t.x = 0; t.y = 0; t.z = 0; t.xRot = 0; t.yRot = 0; t.zRot = 0;
        });
    }
}
