package ep;

public interface d_2 extends qo.g_2 {
   /**
    * Single-argument form; callers pass and receive untyped Objects.
    */
   Object invoke(Object arg1);
}
