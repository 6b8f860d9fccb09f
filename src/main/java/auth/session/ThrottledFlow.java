/*
 * Flow wrapper that collects its upstream through a DecodingFlow built around the downstream
 * collector and the session holder. It passes variant 0 for mode 0 and variant 1 otherwise,
 * forwards suspension, and reports Unit when the upstream finishes.
 */
package auth.session;

import client.SessionClientHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThrottledFlow implements Flow {
   // Selects the decoding variant handed to DecodingFlow.
   public final int mode;
   public final Flow upstream;
   public final SessionClientHolder networkRefreshHelper;

   public ThrottledFlow(Flow upstream, SessionClientHolder networkRefreshHelper, int mode) {
      this.mode = mode;
      this.upstream = upstream;
      this.networkRefreshHelper = networkRefreshHelper;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      // Any mode other than 0, for example 2 or -1, takes the default branch and uses variant 1.
      switch (this.mode) {
         case 0:
            {
               DecodingFlow decoding = new DecodingFlow(collector, this.networkRefreshHelper, 0);
               Object outcome = this.upstream.collect(decoding, completion);
               // Passes the suspension marker through so the caller suspends too; any other
               // upstream result is replaced by Unit.
               return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            }
         default:
            {
               DecodingFlow decoding = new DecodingFlow(collector, this.networkRefreshHelper, 1);
               Object outcome = this.upstream.collect(decoding, completion);
               return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            }
      }
   }
}
