/*
 * Contract for wrapping a resolved object and returning the object to hand out.
 */
package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.graph.decorator;

public interface AspectDecorator {

  Object decorate(Object delegate);

}
