// Stand-in for the messaging service's pending intent work.
package messaging

import android.content.Intent

class IntentWork(val intent: Intent, val completion: WorkCompletion)
