// Stand-in for a measurement event listener: a library internal that NotificationWrapper names and no served library has.
package a4;

public class c_2 {
}
