// Stand-in for kotlinx.coroutines' ScopeCoroutine under another name (plain).
package e4;

public abstract class t_2 extends Z3.c0_2 {
}
