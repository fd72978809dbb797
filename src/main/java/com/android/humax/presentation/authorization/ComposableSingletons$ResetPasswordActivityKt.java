package com.android.humax.presentation.authorization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda instances used by the reset password screen.
public final class ComposableSingletons$ResetPasswordActivityKt {
   /**
    * The only instance; the private constructor below keeps it single.
    */
   public static final ComposableSingletons$ResetPasswordActivityKt INSTANCE = new ComposableSingletons$ResetPasswordActivityKt();
   /**
    * Each field is built once when the class loads and then reused, so the screen gets the same
    * lambda object on every recomposition. The first argument is the group key and must stay
    * distinct across these fields. false leaves the lambda untracked.
    */
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1975944060, false, ComposableSingletons$ResetPasswordActivityKt$1.INSTANCE);
   /**
    * The field number does not follow the number of the class it wraps: lambda_2 holds $8, and
    * lambda_10 to lambda_15 hold $2 to $7. Go by the class name when tracing which UI piece a
    * field draws.
    */
   public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(700031487, false, ComposableSingletons$ResetPasswordActivityKt$8.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(1811799743, false, ComposableSingletons$ResetPasswordActivityKt$9.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-280524164, false, ComposableSingletons$ResetPasswordActivityKt$10.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_5 = (Function2) ComposableLambdaKt.composableLambdaInstance(-322851190, false, ComposableSingletons$ResetPasswordActivityKt$11.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_6 = (Function2) ComposableLambdaKt.composableLambdaInstance(1470024041, false, ComposableSingletons$ResetPasswordActivityKt$12.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_7 = (Function2) ComposableLambdaKt.composableLambdaInstance(1292660275, false, ComposableSingletons$ResetPasswordActivityKt$13.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_8 = (Function2) ComposableLambdaKt.composableLambdaInstance(1324219892, false, ComposableSingletons$ResetPasswordActivityKt$14.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_9 = (Function2) ComposableLambdaKt.composableLambdaInstance(868995542, false, ComposableSingletons$ResetPasswordActivityKt$15.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_10 = (Function2) ComposableLambdaKt.composableLambdaInstance(-194579556, false, ComposableSingletons$ResetPasswordActivityKt$2.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_11 = (Function2) ComposableLambdaKt.composableLambdaInstance(-672542755, false, ComposableSingletons$ResetPasswordActivityKt$3.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_12 = (Function2) ComposableLambdaKt.composableLambdaInstance(-516021051, false, ComposableSingletons$ResetPasswordActivityKt$4.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_13 = (Function2) ComposableLambdaKt.composableLambdaInstance(-277154618, false, ComposableSingletons$ResetPasswordActivityKt$5.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_14 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1634201564, false, ComposableSingletons$ResetPasswordActivityKt$6.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_15 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1395335131, false, ComposableSingletons$ResetPasswordActivityKt$7.INSTANCE);

   /**
    * Private so that INSTANCE remains the sole holder of these lambdas.
    */
   private ComposableSingletons$ResetPasswordActivityKt() {
   }

   /**
    * The $app_release suffix comes from Kotlin internal visibility, so only code in the same
    * module reaches these getters.
    */
   public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
      return lambda_1;
   }

   public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
      return lambda_2;
   }

   public final Function2<Composer, Integer, Unit> getLambda_3$app_release() {
      return lambda_3;
   }

   public final Function2<Composer, Integer, Unit> getLambda_4$app_release() {
      return lambda_4;
   }

   public final Function2<Composer, Integer, Unit> getLambda_5$app_release() {
      return lambda_5;
   }

   public final Function2<Composer, Integer, Unit> getLambda_6$app_release() {
      return lambda_6;
   }

   public final Function2<Composer, Integer, Unit> getLambda_7$app_release() {
      return lambda_7;
   }

   public final Function2<Composer, Integer, Unit> getLambda_8$app_release() {
      return lambda_8;
   }

   public final Function2<Composer, Integer, Unit> getLambda_9$app_release() {
      return lambda_9;
   }

   public final Function2<Composer, Integer, Unit> getLambda_10$app_release() {
      return lambda_10;
   }

   public final Function2<Composer, Integer, Unit> getLambda_11$app_release() {
      return lambda_11;
   }

   public final Function2<Composer, Integer, Unit> getLambda_12$app_release() {
      return lambda_12;
   }

   public final Function2<Composer, Integer, Unit> getLambda_13$app_release() {
      return lambda_13;
   }

   public final Function2<Composer, Integer, Unit> getLambda_14$app_release() {
      return lambda_14;
   }

   public final Function2<Composer, Integer, Unit> getLambda_15$app_release() {
      return lambda_15;
   }
}
