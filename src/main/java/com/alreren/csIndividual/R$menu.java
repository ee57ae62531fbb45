/*
 * Holds the single menu resource ID, 2131361792, named welcome.
 */
package com.alreren.csIndividual;

public final class R$menu
{
  public static final int welcome = 2131361792;
}
