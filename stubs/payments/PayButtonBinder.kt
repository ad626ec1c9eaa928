// Stand-in for the payment SDK's pay button binder: the button view it wires.
package payments

class PayButtonBinder(val buttonView: Any)
