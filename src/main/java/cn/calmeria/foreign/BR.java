/*
 * Gives each bindable property name a fixed integer id, numbered from 0 in alphabetical order of
 * the names, so binding code can say which property changed.
 */
package cn.calmeria.foreign;

public class BR {
  /**
   * Id 0 is reserved for all properties at once, not one named property.
   */
  public static final int _all = 0;

  public static final int businessFlag = 1;

  public static final int clickListener = 2;

  public static final int dialog = 3;

  public static final int fg = 4;

  public static final int isForce = 5;

  public static final int lifeFlag = 6;

  public static final int listener = 7;

  /**
   * Ids must stay distinct, since each one identifies a single property.
   */
  public static final int message = 8;

  public static final int sentence = 9;

  public static final int speed = 10;

  public static final int updatabean = 11;

  public static final int vm = 12;

  public static final int vmChallenge = 13;

  public static final int vmFlickerLearn = 14;

  public static final int vmPhonetic = 15;

  public static final int vmWord = 16;
}
