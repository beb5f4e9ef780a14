package ep;

public interface a_2 extends qo.g_2 {
   /**
    * Takes no arguments; the d_2 through k_2 interfaces take one to seven.
    */
   Object invoke();
}
