/*
 * Builds and poses a model of two wings, each with three rotating bones. createBodyLayer describes
 * the part tree with fixed boxes and pivots. The constructor fetches six bones from that tree by
 * name. method_2819 runs for each render state: it resets every part, then adds keyframed
 * rotations (wings open) or fixed closing angles (wings closed), then adds per-bone offsets read
 * from AttackElytraConfig. Every pose step uses +=, so the reset must run first and the config
 * deltas last, and the left wing is built as the right wing mirrored across x = 0.
 */
package com.example.attackelytra.client.model;

import com.example.attackelytra.client.AttackElytraConfig;
import com.example.attackelytra.client.renderer.AttackElytraRenderState;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * The type parameter supplies isFallFlying, isVisuallySwimming and ageInTicks, which are the only
 * state values method_2819 reads.
 */
public class AttackElytraModel extends class_583<AttackElytraRenderState> {
    /**
     * Built from the namespace "attackelytra", the path "attack_elytra" and the layer name "main".
     * The part names the constructor looks up exist only in the tree that createBodyLayer builds.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(
            class_2960.method_60655("attackelytra", "attack_elytra"), "main");

    /**
     * Kept as well as passed to super, because method_2819 walks every part under it to reset them
     * before posing.
     */
    public final class_630 root;
    // Общий родительский пивот "group" для обоих крыльев
    private final class_630 group;
    /**
     * Only the three animated bones of each wing are stored. The cube_r parts under them get their
     * tilt from their fixed definitions and move only through these parents.
     */
    private final class_630 right_w;
    private final class_630 right_w_1;
    private final class_630 right_w_2;
    private final class_630 right_w_3;
    private final class_630 left_w;
    private final class_630 left_w_1;
    private final class_630 left_w_2;
    private final class_630 left_w_3;

    /**
     * Each bone is fetched from its direct parent in nesting order, so the root passed in must
     * contain exactly the group → *_w → *_w_1 → *_w_2 → *_w_3 chain that createBodyLayer defines.
     */
    public AttackElytraModel(class_630 root) {
        super(root);
        this.root = root;

        // Иерархия:
        // root
        //   └── group
        //         ├── right_w
        //         │     └── right_w_1
        //         │           └── right_w_2 (cube_r1, cube_r2)
        //         │                 └── right_w_3 (cube_r3, cube_r4)
        //         └── left_w (зеркально: left_w_1 → left_w_2 → left_w_3)
        
        this.group = root.method_32086("group");
        
        // Правое крыло
        this.right_w = this.group.method_32086("right_w");
        this.right_w_1 = this.right_w.method_32086("right_w_1");  // плечо
        this.right_w_2 = this.right_w_1.method_32086("right_w_2");  // pivot x=-8
        this.right_w_3 = this.right_w_2.method_32086("right_w_3");   // pivot x=-7
        
        // Левое крыло
        this.left_w = this.group.method_32086("left_w");
        this.left_w_1 = this.left_w.method_32086("left_w_1");      // плечо
        this.left_w_2 = this.left_w_1.method_32086("left_w_2");  // pivot x=8
        this.left_w_3 = this.left_w_2.method_32086("left_w_3");     // pivot x=7
    }

    /**
     * Describes the whole tree once. Positions and rotations given here are the base pose that
     * method_2819 adds onto each frame, so a changed pivot shifts every animated angle's hinge
     * point.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        // Every part hangs under "group", whose offset (0, 24, -8) places both wings together.
        // Each wing then drops by 1 on y through its *_w bone.
        class_5610 partdefinition = meshdefinition.method_32111();

        // Корневой пивот обоих крыльев
        class_5610 group = partdefinition.method_32117("group", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, -8.0F));

        // Right wing: nested bones
        class_5610 right_w = group.method_32117("right_w", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));

        // Top-level right_w_1 with its cubes
        class_5610 right_w_1 = right_w.method_32117(
            "right_w_1",
            class_5606.method_32108()
                .method_32101(15, 22).method_32096()  // mirrored
                .method_32098(-6.0F, 0.0F, 0.0F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32106(false)
                    .method_32101(42, 0)
                    .method_32098(-6.0F, 0.0F, 1.0F, 6.0F, 0.0F, 10.0F, new class_5605(0.0F))
                    .method_32101(9, 11)
                    .method_32098(-8.0F, 0.0F, 0.0F, 2.0F, 1.0F, 11.0F, new class_5605(0.0F))
                    .method_32101(23, 12)
                    .method_32098(-7.0F, 0.0F, 11.0F, 1.0F, 1.0F, 5.0F, new class_5605(0.0F))
                    .method_32101(0, 10)
                    .method_32098(-1.0F, 0.0F, 11.0F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
                    .method_32101(0, 7)
                    .method_32098(-5.0F, 0.0F, 11.0F, 2.0F, 0.0F, 1.0F, new class_5605(0.0F))
                    .method_32101(0, 23)
                    .method_32098(-6.0F, 0.0F, 11.0F, 1.0F, 0.0F, 3.0F, new class_5605(0.0F))
                    .method_32101(23, 22)
                    .method_32098(-8.0F, 0.0F, 11.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F)),
            class_5603.method_32090(0.0F, 0.0F, 0.0F)
        );

        // Nested right_w_2 (child bone of right_w_1)
            class_5610 right_w_2 = right_w_1.method_32117(
                "right_w_2",
                class_5606.method_32108(),
                class_5603.method_32090(-8.0F, 0.0F, 0.0F)
            );

            // cube_r1 and cube_r2 live under right_w_2
            right_w_2.method_32117(
                "cube_r1",
                class_5606.method_32108()
                    .method_32101(-10, 12).method_32098(-7.0F, -1.5F, 1.0F, 7.0F, 0.0F, 10.0F, new class_5605(0.0F))
                    .method_32101(6, 11).method_32098(0.0F, -1.5F, 0.0F, 0.0F, 0.5F, 11.0F, new class_5605(0.0F))
                    .method_32101(6, 0).method_32098(0.0F, -1.5F, 0.0F, 0.0F, 0.5F, 11.0F, new class_5605(0.0F))
                    .method_32101(12, 24).method_32096()  // mirrored
                    .method_32098(-8.0F, -1.5F, 3.0F, 1.0F, 0.5F, 8.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(11, 24).method_32098(-8.0F, -1.5F, 0.0F, 1.0F, 0.5F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.1309F)
            );
            // On the right wing only the first box of right_w_1 and the (12, 24) box of cube_r1
            // are built with method_32096 active. method_32106(false) switches it off again. The
            // left wing inverts this: every box there except those two counterparts has
            // method_32096 active.
            right_w_2.method_32117(
                "cube_r2",
                class_5606.method_32108()
                    .method_32101(23, 18).method_32098(-6.8695F, -0.5086F, 0.0F, 7.0F, 0.5F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1309F)
            );

        // child right_w_3 inside right_w_2 with its rotated cubes (cube_r3, cube_r4)
            // right_w_3 pos: x=-7, y=-1
            class_5610 right_w_3 = right_w_2.method_32117(
                "right_w_3",
                class_5606.method_32108(),
                class_5603.method_32090(-7.0F, -1.0F, 0.0F)
            );

            // cube_r3 (child of right_w_3, local rotation)
            right_w_3.method_32117(
                "cube_r3",
                class_5606.method_32108()
                    .method_32101(0, 22).method_32098(-7.0F, -1.0F, 0.0F, 8.0F, 0.5F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.1745F)
            );
            // cube_r4
            right_w_3.method_32117(
                "cube_r4",
                class_5606.method_32108()
                    .method_32101(-12, 0).method_32098(-7.0F, -2.0F, 1.0F, 8.0F, 0.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 2.0F, 0.0F, 0.0F, 0.0F, -0.1745F)
            );

        // Left wing: nested bones
        class_5610 left_w = group.method_32117("left_w", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));

        // Top-level left_w_1 with its cubes (mirrored UVs / positions)
        class_5610 left_w_1 = left_w.method_32117(
            "left_w_1",
            class_5606.method_32108()
                .method_32101(15, 22).method_32098(0.0F, 0.0F, 0.0F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(42, 0).method_32096()  // mirrored
                    .method_32098(0.0F, 0.0F, 1.0F, 6.0F, 0.0F, 10.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(9, 11).method_32096()
                    .method_32098(6.0F, 0.0F, 0.0F, 2.0F, 1.0F, 11.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(23, 12).method_32096()
                    .method_32098(6.0F, 0.0F, 11.0F, 1.0F, 1.0F, 5.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(0, 10).method_32096()
                    .method_32098(0.0F, 0.0F, 11.0F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(0, 7).method_32096()
                    .method_32098(3.0F, 0.0F, 11.0F, 2.0F, 0.0F, 1.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(0, 23).method_32096()
                    .method_32098(5.0F, 0.0F, 11.0F, 1.0F, 0.0F, 3.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(23, 22).method_32096()
                    .method_32098(7.0F, 0.0F, 11.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
                    .method_32106(false),
            class_5603.method_32090(0.0F, 0.0F, 0.0F)
        );

        // Nested left_w_2 (mirrored from right_w_2) holding cube_r5 and cube_r6
            class_5610 left_w_2 = left_w_1.method_32117(
                "left_w_2",
                class_5606.method_32108(),
                class_5603.method_32090(8.0F, 0.0F, 0.0F)
            );

            // cube_r5 and cube_r6 live under left_w_2 (mirrored)
            left_w_2.method_32117(
                "cube_r5",
                class_5606.method_32108()
                    .method_32101(-10, 12).method_32096()
                    .method_32098(0.0F, -1.5F, 1.0F, 7.0F, 0.0F, 10.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(6, 11).method_32096()
                    .method_32098(0.0F, -1.5F, 0.0F, 0.0F, 0.5F, 11.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(6, 0).method_32096()
                    .method_32098(0.0F, -1.5F, 0.0F, 0.0F, 0.5F, 11.0F, new class_5605(0.0F))
                    .method_32106(false)
                    .method_32101(12, 24).method_32098(7.0F, -1.5F, 3.0F, 1.0F, 0.5F, 8.0F, new class_5605(0.0F))
                    .method_32101(11, 24).method_32096()
                    .method_32098(7.0F, -1.5F, 0.0F, 1.0F, 0.5F, 3.0F, new class_5605(0.0F))
                    .method_32106(false),
                class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.1309F)
            );
            // Left boxes use x' = -(x + width) of their right counterparts. For example, cube_r2
            // starts at -6.8695 with width 7, so it spans -6.8695..0.1305. cube_r6 therefore
            // starts at -(-6.8695 + 7) = -0.1305.
            left_w_2.method_32117(
                "cube_r6",
                class_5606.method_32108()
                    .method_32101(23, 18).method_32096()
                    .method_32098(-0.1305F, -0.5086F, 0.0F, 7.0F, 0.5F, 1.0F, new class_5605(0.0F))
                    .method_32106(false),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1309F)
            );

        // Create left_w_3 as a child of left_w_2 (pos x=7, y=-1)
        class_5610 left_w_3 = left_w_2.method_32117(
            "left_w_3",
            class_5606.method_32108(),
            class_5603.method_32090(7.0F, -1.0F, 0.0F)
        );

        // Inside left_w_3 create rotated cubes: cube_r7 and cube_r8
        left_w_3.method_32117(
            "cube_r7",
            class_5606.method_32108()
                .method_32101(0, 22).method_32096()
                .method_32098(-1.0F, -1.0F, 0.0F, 8.0F, 0.5F, 1.0F, new class_5605(0.0F))
                .method_32106(false),
            class_5603.method_32091(1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.1745F)
        );
        // The left pivots and tilts flip sign against the right: cube_r3/r4 use pivot x -1 and
        // tilt -0.1745, and cube_r7/r8 use pivot x 1 and tilt 0.1745. cube_r1/r2 (0.1309) and
        // cube_r5/r6 (-0.1309) follow the same rule.
        left_w_3.method_32117(
            "cube_r8",
            class_5606.method_32108()
                .method_32101(-12, 0).method_32096()
                .method_32098(-1.0F, -2.0F, 1.0F, 8.0F, 0.0F, 12.0F, new class_5605(0.0F))
                .method_32106(false),
            class_5603.method_32091(1.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.1745F)
        );

        // The mesh is returned with the dimensions 64 and 64. The UV offsets passed to
        // method_32101 above are the values paired with them.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    /**
     * Builds the pose purely by addition onto the reset base values: first the animation for the
     * chosen branch, then the config deltas for the same bones.
     */
    @Override
    public void method_2819(AttackElytraRenderState state) {
        // Every later step adds with +=, so each part reached through method_32088 is passed to
        // method_41923 first. The additions then start from the same base each frame instead of
        // compounding over previous frames.
        this.root.method_32088().forEach(class_630::method_41923);
        
        // Swimming shows the same open-wing animation as gliding. Any other state falls to the
        // closed pose.
        boolean isFlying = state.isFallFlying || state.isVisuallySwimming;
        
        if (isFlying) {
            // Элитры открыты - воспроизводим fly анимацию (цикл 200 тиков = 10 секунд)
            float animLength = 200.0F;
            // ageInTicks % 200 restarts the cycle every 200 ticks. For example, ageInTicks 350
            // gives 150, which becomes 7.5 seconds below.
            float animTime = state.ageInTicks % animLength;
            
            // Если flyAnimationTime >= 0, используем его как фиксированный момент анимации, иначе анимируем в полёте
            float timeInSeconds;
            // A non-negative config value freezes the animation at that second. Values above 10
            // land past every track's last key, and every track ends at 0, so the wings then take
            // the 0-degree pose.
            if (AttackElytraConfig.flyAnimationTime >= 0) {
                timeInSeconds = AttackElytraConfig.flyAnimationTime;
            } else {
                // Dividing by 20 maps 0..199.x ticks to 0..under 10 seconds, matching the last
                // keyframe time of 10.0.
                timeInSeconds = animTime / 20.0F;
            }
            
            // Применяем fly анимацию
            applyFlyAnimation(timeInSeconds);
            
            // Применяем корректировки из конфига для fly анимации
            applyConfigAdjustments(this.left_w_1, AttackElytraConfig.FLY.bones.get("left_w_1"));
            // bones.get returns null for a name with no entry. applyConfigAdjustments then leaves
            // that bone exactly as the animation set it.
            applyConfigAdjustments(this.left_w_2, AttackElytraConfig.FLY.bones.get("left_w_2"));
            applyConfigAdjustments(this.left_w_3, AttackElytraConfig.FLY.bones.get("left_w_3"));
            applyConfigAdjustments(this.right_w_1, AttackElytraConfig.FLY.bones.get("right_w_1"));
            applyConfigAdjustments(this.right_w_2, AttackElytraConfig.FLY.bones.get("right_w_2"));
            applyConfigAdjustments(this.right_w_3, AttackElytraConfig.FLY.bones.get("right_w_3"));
        } else {
            // Элитры закрыты - используем idle позу (закрытые крылья)
            applyIdleAnimation();
            
            // Применяем корректировки из конфига для idle анимации
            applyConfigAdjustments(this.left_w_2, AttackElytraConfig.IDLE.bones.get("left_w_2"));
            // Only the four outer bones take IDLE adjustments, so any IDLE entries for left_w_1 or
            // right_w_1 are never read here.
            applyConfigAdjustments(this.left_w_3, AttackElytraConfig.IDLE.bones.get("left_w_3"));
            applyConfigAdjustments(this.right_w_2, AttackElytraConfig.IDLE.bones.get("right_w_2"));
            applyConfigAdjustments(this.right_w_3, AttackElytraConfig.IDLE.bones.get("right_w_3"));
        }
    }
    
    // Применяет fly анимацию (когда элитры открыты)
    private void applyFlyAnimation(float timeInSeconds) {
        // left_w_1: rot.y: 0 -> 2.5 -> -2.5 -> 0 (до 6.625 сек), линейно
        float leftW1RotY = interpolateKeyframes(timeInSeconds, 
            new float[]{0.0f, 2.0f, 5.0f, 6.625f}, 
            new float[]{0.0f, 2.5f, -2.5f, 0.0f});
        // Keyframe values are degrees and are converted here. For example, at 1.0 s the segment
        // 0..2 gives t = 0.5, so 1.25 degrees (about 0.0218 radians). After 6.625 s this track
        // stays at its last value, 0.
        this.left_w_1.field_3675 += (float)Math.toRadians(leftW1RotY);
        
        // left_w_2: rot.z: 0 -> 0 -> -20 -> 9.72 -> 0
        float leftW2RotZ = interpolateKeyframes(timeInSeconds,
            new float[]{0.0f, 6.625f, 7.0f, 7.7083f, 10.0f},
            new float[]{0.0f, 0.0f, -20.0f, 9.72f, 0.0f});
        // Example at 7.5 s: segment 7.0..7.7083 gives t = 0.5 / 0.7083 ≈ 0.706, so -20 + 0.706 ×
        // 29.72 ≈ 0.98 degrees.
        this.left_w_2.field_3674 += (float)Math.toRadians(leftW2RotZ);
        
        // left_w_3: rot.z: 0 -> 0 -> 40 -> -25.83 -> -33.13 -> -0.53 -> 0
        float leftW3RotZ = interpolateKeyframes(timeInSeconds,
            new float[]{0.0f, 6.625f, 7.0f, 7.3333f, 7.7083f, 8.0833f, 10.0f},
            new float[]{0.0f, 0.0f, 40.0f, -25.83f, -33.13f, -0.53f, 0.0f});
        // At exactly 7.0 s the earlier segment 6.625..7.0 matches first with t = 1, giving 40
        // degrees.
        this.left_w_3.field_3674 += (float)Math.toRadians(leftW3RotZ);
        
        // Почти зеркальные анимации для правых костей
        float rightW1RotY = interpolateKeyframes(timeInSeconds,
            new float[]{0.0f, 2.0f, 5.0f, 6.625f},
            new float[]{0.0f, -2.5f, 2.5f, 0.0f});
        // Uses the same key times as left_w_1 with negated values, so both wings yaw in opposite
        // directions at the same moments.
        this.right_w_1.field_3675 += (float)Math.toRadians(rightW1RotY);
        
        float rightW2RotZ = interpolateKeyframes(timeInSeconds,
            new float[]{0.0f, 6.625f, 7.0f, 7.7083f, 10.0f},
            new float[]{0.0f, 0.0f, 20.0f, -9.72f, 0.0f});
        // right_w_3 is a child of right_w_2, so this rotation also carries right_w_3 and its boxes
        // around right_w_2's pivot.
        this.right_w_2.field_3674 += (float)Math.toRadians(rightW2RotZ);
        
        float rightW3RotZ = interpolateKeyframes(timeInSeconds,
            new float[]{0.0f, 6.625f, 7.0f, 7.3333f, 7.7083f, 8.0833f, 10.0f},
            new float[]{0.0f, 0.0f, -40.0f, 25.83f, 33.17f, 0.53f, 0.0f});
        // This adds to right_w_3's own rotation, which acts relative to right_w_2's already
        // rotated frame.
        this.right_w_3.field_3674 += (float)Math.toRadians(rightW3RotZ);
    }
    
    // Применяет idle анимацию (когда элитры закрыты)
    private void applyIdleAnimation() {
        // Статичные углы закрытия крыльев
        // Левая сторона
        this.left_w_2.field_3674 += (float)Math.toRadians(-160.0f);
        // left_w_3 is nested in left_w_2, so its 151.11 degrees is applied on top of the parent's
        // -160 rather than in the wing's base frame.
        this.left_w_3.field_3674 += (float)Math.toRadians(151.11f);
        
        // Правая сторона: зеркальные углы с обратными знаками
        this.right_w_2.field_3674 += (float)Math.toRadians(160.0f);
        // Opposite signs to the left side give the closed pose, keeping the two wings mirrored
        // across x = 0.
        this.right_w_3.field_3674 += (float)Math.toRadians(-151.11f);
    }
    
    // Интерполяция между ключевыми кадрами анимации (линейная)
    private float interpolateKeyframes(float time, float[] times, float[] values) {
        // Expects times in ascending order and values at least as long as times, since each
        // segment reads values[i + 1].
        for (int i = 0; i < times.length - 1; i++) {
            // Both bounds are inclusive, so a time equal to a shared key matches the earlier
            // segment first. Both segments give the same value at that key.
            if (time >= times[i] && time <= times[i + 1]) {
                // t is the fraction of the way through the segment, from 0 at times[i] to 1 at
                // times[i + 1].
                float t = (time - times[i]) / (times[i + 1] - times[i]);
                return class_3532.method_16439(t, values[i], values[i + 1]);
            }
        }
        // Reached when time is past the last key or before the first key (negative), or when fewer
        // than two keys exist. Empty arrays make this index -1 and throw.
        return values[values.length - 1];
    }
    
    // Применяет корректировки из конфига к part
    // Корректировки применяются как дельта к текущему состоянию после анимации
    private void applyConfigAdjustments(class_630 part, AttackElytraConfig.Transform config) {
        // A null Transform means that bone has no entry in the config map, and the bone keeps its
        // animated pose.
        if (config == null) {
            return; // Нет корректировок для этой части
        }
        
        // Применяем смещения и повороты как дельту
        part.field_3657 += config.x;   // pivot_x
        // Positions are added in raw model units, while the rotations below arrive in degrees and
        // are converted. A config value of 90 therefore means a quarter turn, not 90 units.
        part.field_3656 += config.y;   // pivot_y
        part.field_3655 += config.z;   // pivot_z
        
        // Повороты конвертируются из градусов в радианы и добавляются к дельте
        part.field_3654 += (float)Math.toRadians(config.xRot);  // rot.x (Pitch)
        // Added after the animation, so a config yaw offsets the animated swing rather than
        // replacing it.
        part.field_3675 += (float)Math.toRadians(config.yRot);  // rot.y (Yaw)
        // For the *_w_2 and *_w_3 bones this field is also the one the animations drive, so a
        // config zRot shifts both the fly cycle and the closed pose by the same angle.
        part.field_3674 += (float)Math.toRadians(config.zRot);  // rot.z (Roll)
    }
}
