package ac.epsilon.world.client;

import ac.epsilon.iy;
import ac.epsilon.jp;
import ac.epsilon.oq;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.VarHandle;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

final class bq {

   private static final VarHandle booleanField;
   private static final VarHandle handField;
   private static final VarHandle intField;
   private static final VarHandle firstFloatField;
   private static final VarHandle secondFloatField;
   private static final MethodHandle noArgMethod;
   private static final MethodHandle blockPosMethod;


   private bq() {
   }

   static int a(LivingEntity entity) {
      return 0;
   }

   static void a(LivingEntity entity, int value) {
      if(value != 0) {
         throw new IllegalStateException(stringConstant7());
      }
   }

   static boolean a_2(LivingEntity entity) {
      return (boolean)booleanField.get(entity);
   }

   static String a_3(LivingEntity entity) {
      InteractionHand hand = (InteractionHand)handField.get(entity);
      String name;
      if(hand == null) {
         if(intConstant8() == 0) {
            while(true) {
               if(intConstant9() == 0) {
                  break;
               }
            }
         }
         name = null;
      } else {
         name = hand.name();
         if(intConstant10() != 0) {
            return name;
         }
      }
      while(true) {
         if(intConstant11() == 0) {
            break;
         }
      }
      return name;
   }

   static int b(LivingEntity entity) {
      return (int)intField.get(entity);
   }

   static float a_4(LivingEntity entity) {
      return (float)firstFloatField.get(entity);
   }

   static float b_2(LivingEntity entity) {
      return (float)secondFloatField.get(entity);
   }

   static jp a(LivingEntity entity, jp value) {
      return null;
   }

   static boolean a(LivingEntity entity, iy expected) {
      boolean matches;
      check: {
         if(a_2(entity) == expected.w()) {
            if(intConstant8() == 0) {
               while(true) {
                  if(intConstant8() == 0) {
                     break;
                  }
               }
            }
            if(Objects.equals(a_3(entity), expected.u())) {
               if(intConstant10() == 0) {
                  while(true) {
                     if(intConstant9() == 0) {
                        break;
                     }
                  }
               }
               if(b(entity) == expected.v()) {
                  if(intConstant11() == 0) {
                     while(true) {
                        if(intConstant10() == 0) {
                           break;
                        }
                     }
                  }
                  if(bx.a(a_4(entity), expected.b())) {
                     if(intConstant9() == 0) {
                        while(true) {
                           if(intConstant11() == 0) {
                              break;
                           }
                        }
                     }
                     if(bx.a(b_2(entity), expected.o())) {
                        if(intConstant8() == 0) {
                           while(true) {
                              if(intConstant10() == 0) {
                                 break;
                              }
                           }
                        }
                        matches = true;
                        break check;
                     }
                  }
               }
            }
         }
         matches = false;
         if(intConstant11() != 0) {
            return matches;
         }
      }
      while(true) {
         if(intConstant9() == 0) {
            break;
         }
      }
      return matches;
   }

   static void a(LivingEntity entity, boolean flag, String handName, int intValue, float firstFloat, float secondFloat, jp extra) {
      booleanField.set(entity, flag);
      InteractionHand hand;
      resolve: {
         if(handName == null) {
            hand = null;
         } else {
            hand = InteractionHand.valueOf(handName);
            if(intConstant10() != 0) {
               break resolve;
            }
         }
         while(true) {
            if(intConstant8() == 0) {
               break;
            }
         }
      }
      handField.set(entity, hand);
      intField.set(entity, intValue);
      firstFloatField.set(entity, firstFloat);
      secondFloatField.set(entity, secondFloat);
   }

   static void a_5(LivingEntity entity) {
      try {
         noArgMethod.invokeExact(entity);
      } catch (Throwable thrown) {
         throw new IllegalStateException(stringConstant12(), thrown);
      }
   }

   static void a(LivingEntity entity, InteractionHand hand) {
      entity.swing(hand);
   }

   static void a(LivingEntity entity, InteractionHand hand, String name, int value) {
      throw new IllegalStateException(stringConstant13());
   }

   static boolean a(LivingEntity entity, BlockPos pos) {
      try {
         blockPosMethod.invokeExact(entity, pos);
         return true;
      } catch (Throwable thrown) {
         throw new IllegalStateException(stringConstant14(), thrown);
      }
   }

   static {
      booleanField = ac.epsilon.client.a.a(LivingEntity.class, stringConstant0(), Boolean.TYPE);
      handField = ac.epsilon.client.a.a(LivingEntity.class, stringConstant1(), InteractionHand.class);
      intField = ac.epsilon.client.a.a(LivingEntity.class, stringConstant2(), Integer.TYPE);
      firstFloatField = ac.epsilon.client.a.a(LivingEntity.class, stringConstant3(), Float.TYPE);
      secondFloatField = ac.epsilon.client.a.a(LivingEntity.class, stringConstant4(), Float.TYPE);
      noArgMethod = ac.epsilon.client.a.a(LivingEntity.class, stringConstant5(), Void.TYPE, new Class[0]);
      blockPosMethod = ac.epsilon.client.a.a(LivingEntity.class, stringConstant6(), Void.TYPE, BlockPos.class);
   }

   
   private static String stringConstant0() {
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -127857744), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }

      return (String)linked.get();
   }

   private static MethodHandle bootstrapHandle0() {
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(oq.class, "", bootstrapType0()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType0() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   private static String stringConstant1() {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -1834549378), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant2() {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", 247684608), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant3() {
      Linkage linked = Linkage.cells.get(4);
      if(linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -1332289655), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant4() {
      Linkage linked = Linkage.cells.get(5);
      if(linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", 1197974605), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant5() {
      Linkage linked = Linkage.cells.get(6);
      if(linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -1792137289), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant6() {
      Linkage linked = Linkage.cells.get(7);
      if(linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", 2109995117), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant7() {
      Linkage linked = Linkage.cells.get(8);
      if(linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", 607128768), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      return (String)linked.get();
   }

   private static int intConstant8() {
      Linkage linked = Linkage.cells.get(9);
      if(linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.constant(bootstrapHandle1(), MethodHandles.lookup(), "", Integer.TYPE, 8417364356411658019L, 502667584), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      return ((Integer)linked.get()).intValue();
   }

   private static MethodHandle bootstrapHandle1() {
      Linkage linked = Linkage.cells.get(10);
      if(linked == null) {
         try {
            linked = Linkage.keep(10, MethodHandles.lookup().findStatic(oq.class, "", bootstrapType1()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(10, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType1() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, Long.TYPE, Integer.TYPE};
      return MethodType.methodType(Object.class, parameters);
   }

   private static int intConstant9() {
      Linkage linked = Linkage.cells.get(11);
      if(linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.constant(bootstrapHandle1(), MethodHandles.lookup(), "", Integer.TYPE, -1497553879524743956L, 1422768550), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      return ((Integer)linked.get()).intValue();
   }

   private static int intConstant10() {
      Linkage linked = Linkage.cells.get(12);
      if(linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.constant(bootstrapHandle1(), MethodHandles.lookup(), "", Integer.TYPE, 2354059157504944581L, 1704199164), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      return ((Integer)linked.get()).intValue();
   }

   private static int intConstant11() {
      Linkage linked = Linkage.cells.get(13);
      if(linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.constant(bootstrapHandle1(), MethodHandles.lookup(), "", Integer.TYPE, 3084678736395836514L, -1255658354), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      return ((Integer)linked.get()).intValue();
   }

   private static String stringConstant12() {
      Linkage linked = Linkage.cells.get(14);
      if(linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -562749660), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant13() {
      Linkage linked = Linkage.cells.get(15);
      if(linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", 1941651066), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String stringConstant14() {
      Linkage linked = Linkage.cells.get(16);
      if(linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -1977089665), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }

      return (String)linked.get();
   }

   // Caches each lazily resolved bootstrap result (or its linkage failure) in a fixed slot.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(17);
      final Object value;
      final LinkageError error;


      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, (Linkage)null, new Linkage(value, error));
         return (Linkage)cells.get(cell);
      }

      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object ... args) {
         try {
            Object result = bootstrap.invokeWithArguments((Object[])args);
            if(!(result instanceof CallSite)) {
               throw new ClassCastException();
            }
            if(!((CallSite)result).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            }
            return result;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object ... args) {
         try {
            if(bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException error) {
         if(error.getCause() instanceof LinkageError) {
            return (LinkageError)error.getCause();
         } else {
            Object result = new IncompatibleClassChangeError(error.getMessage());
            if(error instanceof IllegalAccessException) {
               result = new IllegalAccessError(error.getMessage());
            }

            if(error instanceof NoSuchMethodException) {
               result = new NoSuchMethodError(error.getMessage());
            }

            if(error instanceof NoSuchFieldException) {
               result = new NoSuchFieldError(error.getMessage());
            }

            ((LinkageError)result).initCause(error.getCause() == null?error:error.getCause());
            return (LinkageError)result;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
         throw (T)value;
      }


    }
}
