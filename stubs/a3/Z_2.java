// Stand-in for Firebase Analytics measurement internal (service source): a library internal that NotificationWrapper names and no served library has.
package a3;

public class Z_2 {
}
