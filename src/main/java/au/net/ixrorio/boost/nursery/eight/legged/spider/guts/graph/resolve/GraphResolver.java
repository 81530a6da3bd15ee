/*
 * Contract for resolving a graph into its root object, optionally with an explicit provider, and
 * with the caller's arguments given as an array.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.resolve;

import au.net.ixrorio.boost.gunge.optional.Optional;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.core.Graph;
import au.net.ixrorio.boost.nursery.eight.legged.spider.guts.provider.core.Provider;

public interface GraphResolver {

  Object resolve(Graph graph, Optional<Provider> provider, Object[] argsAsArray);

}
