/*
 * Stand-in for the host ERP's type of the same name (its data-control library is not part of this
 * module): the type of the rows a DAO's findCon returns.
 */
package novelty.datacontrol.pojo;

public interface BasicPojo {
}
