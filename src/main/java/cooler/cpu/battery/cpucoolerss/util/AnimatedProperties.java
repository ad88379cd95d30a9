/*
 * Holds View property names as strings, for naming the animated property when building an
 * ObjectAnimator. The fields are not final, so any code can reassign one and change what every
 * later animator targets.
 */
package cooler.cpu.battery.cpucoolerss.util;

public class AnimatedProperties {

	public static String translationYProperty = "translationY";
	public static String translationXProperty = "translationX";
	public static String alphaProperty = "alpha";	
	public static String rotationProperty = "rotation";
	public static String rotationYProperty = "rotationY";
	public static String rotationXProperty = "rotationX";
	public static String scaleXProperty = "scaleX";
	public static String scaleYProperty = "scaleY";
	public static String xProperty = "x";
	public static String yProperty = "y";
	public static String pivotXProperty = "pivotX";
	public static String pivotYProperty = "pivotY";
	public static String backgroundColorProperty = "backgroundColor";
	public static String clipBoundsProperty = "clipBounds";
}
