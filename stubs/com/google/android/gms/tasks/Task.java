// Stand-in for the Play services task.
package com.google.android.gms.tasks;

public class Task {
}
