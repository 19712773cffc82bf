/*
 * Builds three keyframe animations, FLY, START and IDLE, as static constants that are created once
 * when the class loads. Each chain starts with method_41818, which takes the length in seconds.
 * Each method_41820 call adds one track: a bone name plus an array of timestamped keyframes. Each
 * chain ends with method_41821. A bone can get two tracks: those built with method_41829 hold
 * rotation angles in degrees, and those built with method_41823 hold position offsets. FLY and
 * IDLE call method_41817 to loop; START does not. START's first keyframes equal IDLE's held pose,
 * and all of START's tracks reach zero by 0.4583 s.
 */
package com.example.attackelytra.client.model;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only static final animation definitions and has no instance state, so models that play
 * them can share them. A class with the same simple name sits in the animation package, so imports
 * must name this model package to reach these fields.
 */
public class AttackElytraAnimations {
    /**
     * Looping 9.8333 s animation. Its last keyframes sit at exactly 9.8333 s and end on each
     * track's start value (right_w y -5, left_w y 5, all bones zero), so the loop seam does not
     * jump. Over the first 7.8333 s the wings only drift in y: right_w goes from -5 to -3.17 and
     * left_w from 5 to 1.13. Everything else happens in a 0.4167 s burst from 9.0 to 9.4167 s. The
     * wings roll z to ±15 and then ±20, back to 0 by 9.375 s. bone2 rolls -20 then 32.5, mirrored
     * by bone5. bone3 and bone6 tilt ±10, shift x by ∓1, then drop y by 5.
     */
    public static final class_7184 FLY = class_7184.class_7185.method_41818(9.8333F)
		.method_41817()
		.method_41820("right_w", new class_7179(class_7179.class_7183.field_37887, 
			new class_7186[]{
				new class_7186(0.0F, class_7187.method_41829(0.0F, -5.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(7.8333F, class_7187.method_41829(0.0F, -3.17F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.0417F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.25F, class_7187.method_41829(0.0F, 0.0F, 15.0F), class_7179.class_7181.field_37884),
				new class_7186(9.2917F, class_7187.method_41829(0.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884),
				new class_7186(9.375F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.8333F, class_7187.method_41829(0.0F, -5.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))

        .method_41820("left_w", new class_7179(class_7179.class_7183.field_37887, 
			new class_7186[]{																								
				new class_7186(0.0F, class_7187.method_41829(0.0F, 5.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(7.8333F, class_7187.method_41829(0.0F, 1.13F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.0417F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.25F, class_7187.method_41829(0.0F, 0.0F, -15.0F), class_7179.class_7181.field_37884),
				new class_7186(9.2917F, class_7187.method_41829(0.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884),
				new class_7186(9.375F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.8333F, class_7187.method_41829(0.0F, 5.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))

        .method_41820("bone2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
				new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41829(0.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884),
				new class_7186(9.2917F, class_7187.method_41829(0.0F, 0.0F, 32.5F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))
		.method_41820("bone2", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
				new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41823(0.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))
		
		.method_41820("bone3", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
				new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41829(0.0F, 0.0F, 10.0F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))
		.method_41820("bone3", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
				new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41823(-1.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.2917F, class_7187.method_41823(0.0F, -5.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))
		
		.method_41820("bone5", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
				new class_7186(9.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41829(0.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884),
				new class_7186(9.2917F, class_7187.method_41829(0.0F, 0.0F, -32.5F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))
		.method_41820("bone5", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
				new class_7186(9.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41823(0.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))

		.method_41820("bone6", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
				new class_7186(9.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41829(0.0F, 0.0F, -10.0F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))
		.method_41820("bone6", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
				new class_7186(9.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.1667F, class_7187.method_41823(1.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.2917F, class_7187.method_41823(0.0F, -5.0F, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(9.4167F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)		
        }))
        .method_41821();
        
    /**
     * Non-looping 1.25 s animation whose keyframes all end by 0.4583 s, so for the last 0.7917 s
     * every bone it names holds zero rotation and zero offset. Its first keyframes equal IDLE's
     * held pose: bone2 z -170, bone5 z 170, bone3 offset (-15, -2, 0) and bone6 offset (15, -2,
     * 0). A switch from IDLE therefore starts without a jump. At 0.125 s, bone3 and bone6 pass
     * through midpoints (z 72.5 and -73.17, offsets (-12, 6.93, 0) and (12, 7, 0)), and bone5
     * passes through z 90. bone2 has no midpoint and turns straight from -170 to 0. right_w and
     * left_w each get a single zero keyframe.
     */
    public static final class_7184 START = class_7184.class_7185.method_41818(1.25F)
    
        .method_41820("right_w", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.4583F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("left_w", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.4583F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("bone2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, -170.0F), class_7179.class_7181.field_37884),
            new class_7186(0.4583F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("bone2", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("bone3", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41829(0.0F, 0.0F, 72.5F), class_7179.class_7181.field_37884),
            new class_7186(0.4583F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("bone3", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41823(-15.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41823(-12.0F, 6.93F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.4583F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("bone5", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 170.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41829(0.0F, 0.0F, 90.0F), class_7179.class_7181.field_37884),
            new class_7186(0.4583F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))

        .method_41820("bone5", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41823(0.0F, 0.07F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.4583F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("bone6", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41829(0.0F, 0.0F, -73.17F), class_7179.class_7181.field_37884),
            new class_7186(0.4583F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41820("bone6", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
            new class_7186(0.0F, class_7187.method_41823(15.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.125F, class_7187.method_41823(12.0F, 7.0F, 0.0F), class_7179.class_7181.field_37884),
            new class_7186(0.4583F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)	
        }))
        .method_41821();
        
        


    /**
     * Looping 3.875 s animation in which every track has two identical keyframes, at 0 and 3.875
     * s, so the pose never changes. bone2 is rolled z -170 and bone5 z 170 as a mirror pair. bone3
     * is shifted (-15, -2, 0) and bone6 (15, -2, 0). bone3 and bone6 keep zero rotation, and bone2
     * and bone5 keep zero offset. right_w and left_w get no track, so this animation does not move
     * them. If this pose changes, START's first keyframes must change to match, or a switch from
     * IDLE to START will snap.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(3.875F)
		.method_41817()
		.method_41820("bone2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, -170.0F), class_7179.class_7181.field_37884),	
        new class_7186(3.875F, class_7187.method_41829(0.0F, 0.0F, -170.0F), class_7179.class_7181.field_37884)
		   }))
		.method_41820("bone2", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
		new class_7186(3.875F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
		   }))
		
		.method_41820("bone3", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
        new class_7186(3.875F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
		   }))
		.method_41820("bone3", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41823(-15.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884),
		new class_7186(3.875F, class_7187.method_41823(-15.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884)
		   }))
		
		.method_41820("bone5", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 170.0F), class_7179.class_7181.field_37884),
        new class_7186(3.875F, class_7187.method_41829(0.0F, 0.0F, 170.0F), class_7179.class_7181.field_37884)
		   }))
		.method_41820("bone5", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
		new class_7186(3.875F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
		   }))
		
		.method_41820("bone6", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
        new class_7186(3.875F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)
		   }))
		.method_41820("bone6", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
		new class_7186(0.0F, class_7187.method_41823(15.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884),
		new class_7186(3.875F, class_7187.method_41823(15.0F, -2.0F, 0.0F), class_7179.class_7181.field_37884)
		   }))
		.method_41821();
}
