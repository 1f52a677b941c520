/*
 * Shared boxed numbers, PointF instances, a ColorFilter, a holder and an empty Integer array, held
 * as implicitly public static final interface fields so any class can reuse the same objects.
 */
package render;

import android.graphics.ColorFilter;
import android.graphics.PointF;

// 会用到的常量
public interface Constants {

    Integer INT_ONE = Integer.valueOf(1);
    Integer INT_TWO = Integer.valueOf(2);
    Integer INT_THREE = Integer.valueOf(3);
    Integer INT_FOUR = Integer.valueOf(4);
    /**
     * Each PointF field is one mutable instance shared by every user, so coordinates written into
     * it by one caller are seen by every other reader of that constant.
     */
    PointF FIRST_POINT = new PointF();
    PointF SECOND_POINT = new PointF();
    PointF THIRD_POINT = new PointF();
    PointF FOURTH_POINT = new PointF();
    Float FLOAT_ZERO = Float.valueOf(0.0F);
    PointF FIFTH_POINT = new PointF();
    ValueTypes.Holder HOLDER = new ValueTypes.Holder();
    Float FLOAT_ONE = Float.valueOf(1.0F);
    /**
     * Both aliases refer to the very same Float object as FLOAT_ZERO, so == between any two of
     * them is true.
     */
    Float FLOAT_ZERO_ALIAS = FLOAT_ZERO;
    Float FLOAT_ZERO_SECOND_ALIAS = FLOAT_ZERO_ALIAS;
    Float FLOAT_TWO = Float.valueOf(2.0F);
    Float FLOAT_THREE = Float.valueOf(3.0F);
    Float FLOAT_FOUR = Float.valueOf(4.0F);
    Float FLOAT_FIVE = Float.valueOf(5.0F);
    Float FLOAT_SIX = Float.valueOf(6.0F);
    Float FLOAT_SEVEN = Float.valueOf(7.0F);
    Float FLOAT_EIGHT = Float.valueOf(8.0F);
    Float FLOAT_NINE = Float.valueOf(9.0F);
    Float FLOAT_TEN = Float.valueOf(10.0F);
    Float FLOAT_ELEVEN = Float.valueOf(11.0F);
    Float FLOAT_TWELVE = Float.valueOf(12.0F);
    Float FLOAT_TWELVE_ALIAS = FLOAT_TWELVE;
    Float FLOAT_THIRTEEN = Float.valueOf(13.0F);

    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
}
